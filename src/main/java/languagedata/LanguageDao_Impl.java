/*
 * Room's implementation of LanguageDao over language_table. The read builds a one-off query, maps
 * each cursor row to a LanguageEntity, and frees the cursor and query in a finally block. The
 * write binds each entity into a prepared INSERT OR REPLACE through languageInsertion. Both hand a
 * Callable to CoroutinesRoom.execute, which suspends the caller and delivers the result through
 * the continuation; the write passes true so it runs in a transaction.
 */
package languagedata;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import settings.model.LanguageEntity;

public final class LanguageDao_Impl implements LanguageDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<LanguageEntity> languageInsertion;

    public LanguageDao_Impl(RoomDatabase database) {
        this.database = database;
        // A single adapter is built per DAO and reused for every insert; its ? placeholders are
        // filled by bind, numbered from 1 in column order.
        this.languageInsertion = new EntityInsertionAdapter<LanguageEntity>(database) {
            @Override
            public final String createQuery() {
                // OR REPLACE makes a row that clashes on a unique key replace the old row instead
                // of failing the insert.
                return "INSERT OR REPLACE INTO `language_table` (`language`,`itemName`,`isSelected`) VALUES (?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, LanguageEntity entity) {
                statement.bindString(1, entity.language);
                statement.bindLong(2, entity.itemName);
                // isSelected is stored as 1 or 0; any nonzero value reads back as true.
                statement.bindLong(3, entity.selected ? 1L : 0L);
            }
        };
    }

    /**
     * Reads every language row off the calling thread, in table order.
     */
    @Override
    public final Object getAllLanguages(Continuation<? super List<LanguageEntity>> continuation) {
        // 0 is the number of bind arguments. The statement comes from Room's shared pool, which is
        // why it is released after use.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM language_table", 0);
        final Callable<List<LanguageEntity>> callable = new Callable<List<LanguageEntity>>() {
            @Override
            public final List<LanguageEntity> call() {
                // false asks for no copy of the cursor; null gives no cancellation signal to this
                // call.
                Cursor cursor = DBUtil.query(LanguageDao_Impl.this.database, statement, false, null);
                try {
                    // Columns are found by name once, before the loop, so the mapping does not
                    // depend on column order. A missing column throws IllegalArgumentException.
                    int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language");
                    int itemNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "itemName");
                    int selectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
                    // Sized to the row count; an empty table gives an empty list, not null.
                    List<LanguageEntity> languages = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // For example, isSelected 1 reads as true and 0 reads as false.
                        languages.add(new LanguageEntity(cursor.getString(languageIndex), cursor.getInt(itemNameIndex), cursor.getInt(selectedIndex) != 0));
                    }
                    return languages;
                } finally {
                    // Freeing the cursor and the statement in finally releases both even when
                    // mapping a row throws.
                    cursor.close();
                    statement.release();
                }
            }
        };
        // The cancellation signal lets the query stop if the calling coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), callable, continuation);
    }

    /**
     * Writes all rows in one transaction: either every row is stored or none.
     */
    @Override
    public final Object insertLanguages(final List<LanguageEntity> languages, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public final Unit call() {
                // If insert throws, setTransactionSuccessful is skipped and endTransaction in
                // finally rolls the whole batch back.
                LanguageDao_Impl.this.database.beginTransaction();
                try {
                    // An empty list writes nothing and still commits.
                    LanguageDao_Impl.this.languageInsertion.insert(languages);
                    LanguageDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    LanguageDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }
}
