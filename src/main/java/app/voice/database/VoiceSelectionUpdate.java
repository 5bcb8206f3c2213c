/*
 * Room shared statement that sets isSelected for the voice whose itemName matches; the first
 * placeholder takes the new flag, the second the name.
 */
package app.voice.database;

import androidx.room.SharedSQLiteStatement;

import com.miterio.chatbot.settings.fragments.voice.database.voice.VoiceDatabase;

public final class VoiceSelectionUpdate extends SharedSQLiteStatement {
    public VoiceSelectionUpdate(VoiceDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE voice_table SET isSelected = ? WHERE itemName =?";
    }
}
