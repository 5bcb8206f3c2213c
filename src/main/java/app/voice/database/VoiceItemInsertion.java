package app.voice.database;

import androidx.room.j_2;

import com.miterio.chatbot.settings.fragments.voice.database.voice.VoiceDatabase;

import settings.model.VoiceEntity;

/**
 * Statement for adding voice rows. A row that conflicts on a key replaces the existing row instead
 * of failing.
 */
public final class VoiceItemInsertion extends j_2 {
    public VoiceItemInsertion(VoiceDatabase database) {
        super(database, 1);
    }

    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `voice_table` (`itemName`,`isSelected`) VALUES (?,?)";
    }

    @Override
    public final void d(p1.f_2 statement, Object entity) {
        VoiceEntity voice = (VoiceEntity) entity;
        statement.P(1, voice.itemName);
        // isSelected is stored as 1 or 0. VoiceDaoImpl reads any nonzero value back as true.
        statement.P(2, voice.isSelected ? 1L : 0L);
    }
}
