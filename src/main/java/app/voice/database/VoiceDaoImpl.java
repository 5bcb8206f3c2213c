package app.voice.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.g_2;
import androidx.room.w_2;
import androidx.room.y_2;

import com.miterio.chatbot.settings.fragments.voice.database.voice.VoiceDatabase;

import settings.model.VoiceEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class VoiceDaoImpl extends VoiceDao {
    public final w_2 database;
    public final VoiceItemInsertion voiceItemInsertion;

    public VoiceDaoImpl(VoiceDatabase database) {
        this.database = database;
        this.voiceItemInsertion = new VoiceItemInsertion(database);
        new SliderInsertion(database);
        new VoiceSelectionUpdate(database);
        new SliderDeletion(database);
    }

    /**
     * Reads every voice row off the calling thread. The query can be cancelled through the
     * CancellationSignal.
     */
    @Override
    public final Object getAllVoices(yc.d_2<? super List<VoiceEntity>> continuation) {
        final y_2 statement = y_2.e("SELECT * FROM voice_table", 0);
        final Callable callable = new Callable() {
            @Override
            public final Object call() {
                w_2 db = VoiceDaoImpl.this.database;
                Cursor queryResult = w6.b_2.p(db, statement);
                try {
                    // Column indices are resolved by name once, outside the loop, so column order
                    // in the table does not matter.
                    int iE = a9.b_2.e(queryResult, "itemName");
                    int iE2 = a9.b_2.e(queryResult, "isSelected");
                    // The list is presized to the row count. An empty table yields an empty list,
                    // not null.
                    ArrayList arrayList = new ArrayList(queryResult.getCount());
                    while (queryResult.moveToNext()) {
                        // Any nonzero isSelected maps to true.
                        arrayList.add(new VoiceEntity(queryResult.getInt(iE), queryResult.getInt(iE2) != 0));
                    }
                    return arrayList;
                } finally {
                    // The cursor and the statement are both released even if reading a row throws.
                    queryResult.close();
                    statement.m();
                }
            }
        };
        return g_2.e(this.database, new CancellationSignal(), callable, continuation);
    }

    @Override
    public final Object insertVoices(ArrayList list, yc.d_2 continuation) {
        return g_2.j(this.database, new VoiceInsertCallable(this, list), continuation);
    }
}
