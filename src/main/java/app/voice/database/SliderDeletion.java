package app.voice.database;

import androidx.room.a0_2;

import com.miterio.chatbot.settings.fragments.voice.database.voice.VoiceDatabase;

/**
 * Deletes every row of slider_table, because there is no WHERE clause.
 */
public final class SliderDeletion extends a0_2 {
    public SliderDeletion(VoiceDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM slider_table";
    }
}
