/*
 * Implements the chat DAO on top of Room. Writes go through statement helpers built once in the
 * constructor. Reads build a RoomSQLiteQuery, bind its arguments and map cursor rows into
 * MessageRoom or DialogWithMessage objects. Suspending methods hand a Callable to
 * CoroutinesRoom.execute, which runs it away from the caller and delivers the result through the
 * Continuation. Writes pass true, so they run on Room's transaction executor and open their own
 * transaction inside; reads pass false with a CancellationSignal. getMessages instead returns a
 * Flow that re-runs its query when the message table changes, and getAllMessages is the one
 * blocking read.
 */
package com.miterio.chatbot.chat.repository.db.model;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import converters.DateConverter;

import history.DialogWithMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class ChatDaoImpl implements ChatDao {
    /**
     * The target of every query and transaction in this DAO, and the owner of the statements the
     * helpers below hand out.
     */
    public final RoomDatabase database;
    public final DateConverter dateConverter = new DateConverter();
    /**
     * Built once per DAO and shared by every call. Each call acquires a statement, binds it, runs
     * it and releases it, so the same compiled SQL is reused.
     */
    public final DialogInsertAdapter dialogInsertAdapter;
    public final MessageInsertAdapter messageInsertAdapter;
    public final MessageUpdateAdapter messageUpdateAdapter;
    public final DeleteDialogQuery deleteDialogQuery;
    public final DeleteAllMessagesQuery deleteAllMessagesQuery;

    public ChatDaoImpl(RoomDatabase database) {
        this.database = database;
        this.dialogInsertAdapter = new DialogInsertAdapter(database);
        this.messageInsertAdapter = new MessageInsertAdapter(database);
        this.messageUpdateAdapter = new MessageUpdateAdapter(database);
        this.deleteDialogQuery = new DeleteDialogQuery(database);
        this.deleteAllMessagesQuery = new DeleteAllMessagesQuery(database);
    }

    @Override
    public Object insertMessage(final MessageRoom message, Continuation<? super Long> continuation) {
        // Passing true makes Room run the Callable on its transaction executor; the Callable still
        // opens and closes the transaction itself.
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            @Override
            public Long call() {
                ChatDaoImpl.this.database.beginTransaction();
                try {
                    MessageInsertAdapter messageInsertAdapter = ChatDaoImpl.this.messageInsertAdapter;
                    MessageRoom messageRoom = message;
                    // The statement is released on both the success path and the error path,
                    // before the transaction ends, so the shared statement is free for the next
                    // insert.
                    SupportSQLiteStatement statement = messageInsertAdapter.acquire();
                    try {
                        messageInsertAdapter.bind(statement, messageRoom);
                        // Returns the new row id. A conflict under INSERT OR ABORT throws here
                        // instead, which skips setTransactionSuccessful, so endTransaction rolls
                        // the insert back.
                        long rowId = statement.executeInsert();
                        messageInsertAdapter.release(statement);
                        // Marks the transaction for commit; without this call endTransaction would
                        // roll back even after a successful insert.
                        ChatDaoImpl.this.database.setTransactionSuccessful();
                        return Long.valueOf(rowId);
                    } catch (Throwable error) {
                        messageInsertAdapter.release(statement);
                        throw error;
                    }
                } finally {
                    ChatDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateMessage(final MessageRoom message, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                ChatDaoImpl.this.database.beginTransaction();
                try {
                    MessageUpdateAdapter messageUpdateAdapter = ChatDaoImpl.this.messageUpdateAdapter;
                    MessageRoom messageRoom = message;
                    SupportSQLiteStatement statement = messageUpdateAdapter.acquire();
                    try {
                        messageUpdateAdapter.bind(statement, messageRoom);
                        // The count of affected rows is dropped. An id that matches no row changes
                        // nothing and still completes without error.
                        statement.executeUpdateDelete();
                        messageUpdateAdapter.release(statement);
                        ChatDaoImpl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } catch (Throwable error) {
                        messageUpdateAdapter.release(statement);
                        throw error;
                    }
                } finally {
                    ChatDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertDialog(final DialogRoom dialog, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            @Override
            public Long call() {
                // Follows the same begin, acquire, bind, execute, release, commit order as
                // insertMessage, but with the dialog adapter.
                ChatDaoImpl.this.database.beginTransaction();
                try {
                    DialogInsertAdapter dialogInsertAdapter = ChatDaoImpl.this.dialogInsertAdapter;
                    SupportSQLiteStatement statement = dialogInsertAdapter.acquire();
                    try {
                        // The Continuation receives the row id of the new dialog.
                        dialogInsertAdapter.bind(statement, dialog);
                        long rowId = statement.executeInsert();
                        dialogInsertAdapter.release(statement);
                        ChatDaoImpl.this.database.setTransactionSuccessful();
                        return Long.valueOf(rowId);
                    } catch (Throwable error) {
                        dialogInsertAdapter.release(statement);
                        throw error;
                    }
                } finally {
                    ChatDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteChat(final Long id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Unlike the inserts, this statement is acquired and bound before the transaction
                // starts. It is released only in the finally block, after the transaction ends.
                SupportSQLiteStatement statement = ChatDaoImpl.this.deleteDialogQuery.acquire();
                Long dialogId = id;
                // A null id binds NULL. Because id = NULL is never true in SQL, no dialog row is
                // deleted.
                if (dialogId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, dialogId.longValue());
                }
                ChatDaoImpl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    ChatDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ChatDaoImpl.this.database.endTransaction();
                    ChatDaoImpl.this.deleteDialogQuery.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAllHistory(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Removes every message row of every dialog; this statement does not touch dialog
                // rows.
                SupportSQLiteStatement statement = ChatDaoImpl.this.deleteAllMessagesQuery.acquire();
                ChatDaoImpl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    ChatDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ChatDaoImpl.this.database.endTransaction();
                    ChatDaoImpl.this.deleteAllMessagesQuery.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object getFewMessages(long dialogId, List<Integer> list, Continuation<? super List<MessageRoom>> continuation) {
        // Selects only generated messages. The IN list is filled with one placeholder per entry of
        // list.
        StringBuilder builder = new StringBuilder("SELECT * FROM message WHERE dialog_id = ? AND is_generated = 1 and position IN (");
        int size = list.size();
        // One placeholder per requested position
        for (int i = 0; i < size; i++) {
            builder.append("?");
            if (i < size - 1) {
                builder.append(",");
            }
        }
        builder.append(") ORDER BY position ASC ");
        // Needs one argument for the dialog id plus one per position. For example, dialogId 7 and
        // list [2, 5] give position IN (?,?), bound as 7, 2, 5.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size + 1);
        query.bindLong(1, dialogId);
        int argIndex = 2;
        for (Integer position : list) {
            // A null position binds NULL, which never matches inside an IN list, so that entry
            // adds no rows.
            if (position == null) {
                query.bindNull(argIndex);
            } else {
                query.bindLong(argIndex, position.intValue());
            }
            argIndex++;
        }
        // The query is bound on the calling thread and read on Room's executor. It is released in
        // the finally block, so each call builds a query that serves exactly one run.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<MessageRoom>>() {
            @Override
            public List<MessageRoom> call() {
                Cursor cursor = DBUtil.query(ChatDaoImpl.this.database, query, false, null);
                try {
                    // Columns are looked up by name once per query, so the column order of SELECT
                    // * does not matter. A missing column throws before any row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                    int isBotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_bot");
                    int dialogIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dialog_id");
                    int isGeneratedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_generated");
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    // Pre-sized to the row count. Rows keep the ascending position order from the
                    // query.
                    ArrayList<MessageRoom> messages = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        // Text may be NULL in the table and is passed on as null. The boolean
                        // columns are stored as integers, and any nonzero value counts as true.
                        String text = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
                        int position = cursor.getInt(positionIndex);
                        boolean isBot = cursor.getInt(isBotIndex) != 0;
                        long messageDialogId = cursor.getLong(dialogIdIndex);
                        boolean isGenerated = cursor.getInt(isGeneratedIndex) != 0;
                        messages.add(new MessageRoom(id, text, position, isBot, messageDialogId, isGenerated, cursor.getLong(timestampIndex)));
                    }
                    return messages;
                } finally {
                    // Both the cursor and the query are freed, even if mapping a row throws.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public List<MessageRoom> getAllMessages() {
        // Returns every message of every dialog, with no ORDER BY, and blocks the calling thread
        // until the rows are read.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM message", 0);
        // Rejects calls made from inside a suspending Room transaction, where this blocking read
        // is not allowed to run.
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            int isBotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_bot");
            int dialogIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dialog_id");
            int isGeneratedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_generated");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            ArrayList<MessageRoom> messages = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                messages.add(new MessageRoom(cursor.getLong(idIndex), cursor.isNull(textIndex) ? null : cursor.getString(textIndex), cursor.getInt(positionIndex), cursor.getInt(isBotIndex) != 0, cursor.getLong(dialogIdIndex), cursor.getInt(isGeneratedIndex) != 0, cursor.getLong(timestampIndex)));
            }
            return messages;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public Object getAllDialogWithFirstMessage(Continuation<? super List<DialogWithMessage>> continuation) {
        // The implicit join keeps only dialogs that have a message at position 0. A dialog without
        // one is left out, and a dialog with several position-0 messages appears once per match.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT dialog.id, dialog.date,message.text as message_text FROM dialog, message WHERE dialog.id = message.dialog_id AND message.position = 0", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<DialogWithMessage>>() {
            @Override
            public List<DialogWithMessage> call() {
                Cursor cursor = DBUtil.query(ChatDaoImpl.this.database, query, false, null);
                try {
                    ArrayList<DialogWithMessage> dialogs = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Columns are read by index 0, 1 and 2 in the order of the SELECT list, so
                        // reordering that list changes what each field receives. The date is read
                        // as a raw long.
                        dialogs.add(new DialogWithMessage(cursor.getLong(0), cursor.getLong(1), cursor.isNull(2) ? null : cursor.getString(2)));
                    }
                    return dialogs;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object createDialog(MessageRoom messageRoom, Continuation<? super Long> continuation) {
        // Delegates to the interface's default body, passing this DAO so that body runs against
        // the methods implemented here.
        return ChatDao.DefaultImpl.createDialogWithMessage(this, messageRoom, continuation);
    }

    @Override
    public Flow<List<MessageRoom>> getMessages(long dialogId) {
        // Bound once when the Flow is created, and reused for every re-run triggered by a table
        // change.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM message WHERE dialog_id = ? ORDER BY position ASC", 1);
        query.bindLong(1, dialogId);
        // Only the message table is watched, so a change to the dialog table alone does not
        // produce a new emission.
        String[] tables = {"message"};
        Callable<List<MessageRoom>> callable = new Callable<List<MessageRoom>>() {
            @Override
            public List<MessageRoom> call() {
                Cursor cursor = DBUtil.query(ChatDaoImpl.this.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                    int isBotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_bot");
                    int dialogIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dialog_id");
                    int isGeneratedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_generated");
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    ArrayList<MessageRoom> messages = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String text = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
                        int position = cursor.getInt(positionIndex);
                        boolean isBot = cursor.getInt(isBotIndex) != 0;
                        long messageDialogId = cursor.getLong(dialogIdIndex);
                        boolean isGenerated = cursor.getInt(isGeneratedIndex) != 0;
                        messages.add(new MessageRoom(id, text, position, isBot, messageDialogId, isGenerated, cursor.getLong(timestampIndex)));
                    }
                    return messages;
                } finally {
                    cursor.close();
                }
            }

            // The query is reused on every emission, so it is released only with the callable
            @Override
            public void finalize() {
                query.release();
            }
        };
        // Flow that re-runs the query whenever the "message" table changes
        return CoroutinesRoom.createFlow(this.database, false, tables, callable);
    }

    @Override
    public Object getMaxPosition(long dialogId, Continuation<? super Integer> continuation) {
        // MAX over no rows still yields one row, and that row holds NULL. For example, positions
        // 0, 1 and 4 return 4, while a dialog with no messages returns null.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT MAX(position) FROM message WHERE dialog_id = ?", 1);
        query.bindLong(1, dialogId);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<Integer>() {
            @Override
            public Integer call() {
                Integer maxPosition = null;
                Cursor cursor = DBUtil.query(ChatDaoImpl.this.database, query, false, null);
                try {
                    // Both checks are needed. moveToFirst guards against an empty cursor, and
                    // isNull keeps the NULL aggregate from being read as a number.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        maxPosition = Integer.valueOf(cursor.getInt(0));
                    }
                    return maxPosition;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getLastMessages(long dialogId, int limit, Continuation<? super List<MessageRoom>> continuation) {
        // Returns the `limit` highest positions among generated messages, in ascending order. In
        // SQLite a negative LIMIT means no upper bound.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM (SELECT * FROM message WHERE dialog_id = ? AND is_generated = 1 ORDER BY position DESC LIMIT ?) ORDER BY position ASC ", 2);
        // Example: with generated positions 0 to 9 and limit 3, the inner query keeps 9, 8, 7 and
        // the outer sort returns 7, 8, 9. A limit of 0 returns an empty list.
        query.bindLong(1, dialogId);
        query.bindLong(2, limit);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<MessageRoom>>() {
            @Override
            public List<MessageRoom> call() {
                Cursor cursor = DBUtil.query(ChatDaoImpl.this.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                    int isBotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_bot");
                    int dialogIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dialog_id");
                    int isGeneratedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_generated");
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    ArrayList<MessageRoom> messages = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String text = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
                        int position = cursor.getInt(positionIndex);
                        boolean isBot = cursor.getInt(isBotIndex) != 0;
                        long messageDialogId = cursor.getLong(dialogIdIndex);
                        boolean isGenerated = cursor.getInt(isGeneratedIndex) != 0;
                        messages.add(new MessageRoom(id, text, position, isBot, messageDialogId, isGenerated, cursor.getLong(timestampIndex)));
                    }
                    return messages;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getMessagesFromHistory(long dialogId, Continuation<? super List<MessageRoom>> continuation) {
        // Returns the same rows as getMessages, generated or not, in ascending position, but reads
        // them once instead of observing the table.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM message WHERE dialog_id =? ORDER BY position ASC", 1);
        query.bindLong(1, dialogId);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<MessageRoom>>() {
            @Override
            public List<MessageRoom> call() {
                Cursor cursor = DBUtil.query(ChatDaoImpl.this.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                    int isBotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_bot");
                    int dialogIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dialog_id");
                    int isGeneratedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_generated");
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    ArrayList<MessageRoom> messages = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String text = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
                        int position = cursor.getInt(positionIndex);
                        boolean isBot = cursor.getInt(isBotIndex) != 0;
                        long messageDialogId = cursor.getLong(dialogIdIndex);
                        boolean isGenerated = cursor.getInt(isGeneratedIndex) != 0;
                        messages.add(new MessageRoom(id, text, position, isBot, messageDialogId, isGenerated, cursor.getLong(timestampIndex)));
                    }
                    return messages;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getMessage(final int position, final long dialogId, Continuation<? super MessageRoom> continuation) {
        // Parameters are bound in the order of the SQL: position first, then dialog id.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM message WHERE position = ? AND dialog_id = ?", 2);
        query.bindLong(1, position);
        query.bindLong(2, dialogId);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<MessageRoom>() {
            @Override
            public MessageRoom call() {
                MessageRoom messageRoom = null;
                Cursor cursor = DBUtil.query(ChatDaoImpl.this.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                    int isBotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_bot");
                    int dialogIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dialog_id");
                    int isGeneratedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_generated");
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    // Only the first row is mapped, and no match leaves the result null. The query
                    // has no ORDER BY, so if several rows share the position and dialog, which one
                    // comes first is unspecified.
                    if (cursor.moveToFirst()) {
                        messageRoom = new MessageRoom(cursor.getLong(idIndex), cursor.isNull(textIndex) ? null : cursor.getString(textIndex), cursor.getInt(positionIndex), cursor.getInt(isBotIndex) != 0, cursor.getLong(dialogIdIndex), cursor.getInt(isGeneratedIndex) != 0, cursor.getLong(timestampIndex));
                    }
                    return messageRoom;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }
}
