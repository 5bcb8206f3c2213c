package app.voice.database;

import androidx.room.w_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import vc.h;

public final class VoiceInsertCallable implements Callable {
    public final VoiceDaoImpl dao;
    public final List voices;

    public VoiceInsertCallable(VoiceDaoImpl voiceDaoImpl, ArrayList arrayList) {
        this.dao = voiceDaoImpl;
        this.voices = arrayList;
    }

    @Override
    public final Object call() {
        w_2 database = this.dao.database;
        database.beginTransaction();
        try {
            this.dao.voiceItemInsertion.f((List) this.voices);
            // Reached only if every insert succeeded. endTransaction in finally still runs on
            // failure, without this mark.
            database.setTransactionSuccessful();
            return h.a;
        } finally {
            database.endTransaction();
        }
    }
}
