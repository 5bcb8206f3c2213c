/*
 * Room-backed implementation of the voice DAO over voice_table. Reads and inserts run through
 * CoroutinesRoom.execute, which runs the supplied Callable for the caller's coroutine. Reads map
 * each row to a VoiceEntity, and inserts go through VoiceInsertCallable in a transaction.
 */
package app.voice.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.miterio.chatbot.settings.fragments.voice.database.voice.VoiceDatabase;

import settings.model.VoiceEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class VoiceDaoImpl extends VoiceDao {
    public final RoomDatabase database;
    public final VoiceItemInsertion voiceItemInsertion;

    public VoiceDaoImpl(VoiceDatabase database) {
        this.database = database;
        this.voiceItemInsertion = new VoiceItemInsertion(database);
        new SliderInsertion(database);
        new VoiceSelectionUpdate(database);
        new SliderDeletion(database);
    }

    @Override
    public final Object getAllVoices(Continuation<? super List<VoiceEntity>> continuation) {
        // Pooled query with no bind arguments; it must be released after use, which the finally
        // block does.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM voice_table", 0);
        final Callable callable = new Callable() {
            @Override
            public final Object call() {
                RoomDatabase db = VoiceDaoImpl.this.database;
                Cursor queryResult = DBUtil.query(db, statement, false, null);
                try {
                    // Columns are found by name and throw if absent, so column order in the table
                    // does not matter.
                    int iE = CursorUtil.getColumnIndexOrThrow(queryResult, "itemName");
                    int iE2 = CursorUtil.getColumnIndexOrThrow(queryResult, "isSelected");
                    ArrayList arrayList = new ArrayList(queryResult.getCount());
                    while (queryResult.moveToNext()) {
                        // isSelected is stored as an integer; any non-zero value reads as true.
                        arrayList.add(new VoiceEntity(queryResult.getInt(iE), queryResult.getInt(iE2) != 0));
                    }
                    return arrayList;
                } finally {
                    queryResult.close();
                    statement.release();
                }
            }
        };
        // false runs the read without a wrapping transaction.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), callable, continuation);
    }

    @Override
    public final Object insertVoices(ArrayList list, Continuation continuation) {
        // true marks the call as a write done in a transaction; the callable also opens and ends
        // its own.
        return CoroutinesRoom.execute(this.database, true, new VoiceInsertCallable(this, list), continuation);
    }
}
