/*
 * Callable that inserts a list of voices in one database transaction and returns Kotlin's Unit.
 */
package app.voice.database;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class VoiceInsertCallable implements Callable {
    public final VoiceDaoImpl dao;
    public final List voices;

    public VoiceInsertCallable(VoiceDaoImpl voiceDaoImpl, ArrayList arrayList) {
        this.dao = voiceDaoImpl;
        this.voices = arrayList;
    }

    @Override
    public final Object call() {
        RoomDatabase database = this.dao.database;
        database.beginTransaction();
        try {
            this.dao.voiceItemInsertion.insert(this.voices);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // If setTransactionSuccessful has not run, for example when insert throws, ending the
            // transaction rolls back every row of the batch.
            database.endTransaction();
        }
    }
}
