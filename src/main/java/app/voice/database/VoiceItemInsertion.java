/*
 * Room insertion adapter writing VoiceEntity rows to voice_table, replacing a row that conflicts
 * on a unique key instead of failing.
 */
package app.voice.database;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.miterio.chatbot.settings.fragments.voice.database.voice.VoiceDatabase;

import settings.model.VoiceEntity;

public final class VoiceItemInsertion extends EntityInsertionAdapter {
    public VoiceItemInsertion(VoiceDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `voice_table` (`itemName`,`isSelected`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        VoiceEntity voice = (VoiceEntity) entity;
        statement.bindLong(1, voice.itemName);
        // SQLite has no boolean type, so selected is stored as 1 or 0; the reader treats any
        // non-zero value as true.
        statement.bindLong(2, voice.selected ? 1L : 0L);
    }
}
