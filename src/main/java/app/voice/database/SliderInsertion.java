package app.voice.database;

import androidx.room.j_2;

import com.miterio.chatbot.settings.fragments.voice.database.voice.VoiceDatabase;

import settings.model.SliderValueModel;

/**
 * Statement for slider rows. A row that conflicts on a key replaces the existing row.
 */
public final class SliderInsertion extends j_2 {
    public SliderInsertion(VoiceDatabase database) {
        super(database, 1);
    }

    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `slider_table` (`value`) VALUES (?)";
    }

    @Override
    public final void d(p1.f_2 statement, Object entity) {
        String value = ((SliderValueModel) entity).value;
        // Null and non-null values are bound by separate calls. Index 1 is the only placeholder.
        if (value == null) {
            statement.v(1);
        } else {
            statement.a0(value, 1);
        }
    }
}
