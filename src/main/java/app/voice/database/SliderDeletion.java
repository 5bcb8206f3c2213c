/*
 * Room shared statement that deletes every row of slider_table; Room compiles it once and reuses
 * it across calls.
 */
package app.voice.database;

import androidx.room.SharedSQLiteStatement;

import com.miterio.chatbot.settings.fragments.voice.database.voice.VoiceDatabase;

public final class SliderDeletion extends SharedSQLiteStatement {
    public SliderDeletion(VoiceDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM slider_table";
    }
}
