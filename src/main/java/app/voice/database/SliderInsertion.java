/*
 * Room insertion adapter writing SliderValueModel rows to slider_table, replacing any row that
 * conflicts on a unique key.
 */
package app.voice.database;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.miterio.chatbot.settings.fragments.voice.database.voice.VoiceDatabase;

import settings.model.SliderValueModel;

public final class SliderInsertion extends EntityInsertionAdapter {
    public SliderInsertion(VoiceDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `slider_table` (`value`) VALUES (?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        String value = ((SliderValueModel) entity).value;
        // Null values become SQL NULL; placeholder index 1 is the first, since binding indices
        // start at 1.
        if (value == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value);
        }
    }
}
