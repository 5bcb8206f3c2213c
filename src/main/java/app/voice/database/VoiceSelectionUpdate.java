package app.voice.database;

import androidx.room.a0_2;

import com.miterio.chatbot.settings.fragments.voice.database.voice.VoiceDatabase;

/**
 * Parameter 1 is the new isSelected and parameter 2 the itemName to match. A name that is not
 * present changes no rows.
 */
public final class VoiceSelectionUpdate extends a0_2 {
    public VoiceSelectionUpdate(VoiceDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "UPDATE voice_table SET isSelected = ? WHERE itemName =?";
    }
}
