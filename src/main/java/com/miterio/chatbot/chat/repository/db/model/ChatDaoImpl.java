package com.miterio.chatbot.chat.repository.db.model;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.c_2;
import androidx.room.g_2;
import androidx.room.j_2;
import androidx.room.y_2;

import converters.DateConverter;

import history.DialogWithMessage;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import p1.f_2;

import app.timing.b_2;

import coroutine.context.d_2;

public final class ChatDaoImpl implements ChatDao {
    public final RoomDatabase database;
    public final DateConverter dateConverter = new DateConverter();
    public final j_2 dialogInsertAdapter;
    public final MessageInsertAdapter messageInsertAdapter;
    public final MessageUpdateAdapter messageUpdateAdapter;
    public final DeleteDialogQuery deleteDialogQuery;
    public final DeleteAllMessagesQuery deleteAllMessagesQuery;

    public ChatDaoImpl(RoomDatabase database) {
        this.database = database;
        this.dialogInsertAdapter = new j_2(database, 1) {
            @Override
            public final String b() {
                // An id of 0 is written as NULL, so the database chooses the id; any other id is
                // stored as given. OR ABORT makes a duplicate id fail the statement.
                return "INSERT OR ABORT INTO `dialog` (`id`,`date`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public final void d(f_2 statement, Object entity) {
                DialogRoom dialog = (DialogRoom) entity;
                statement.P(1, dialog.getId());
                Date date = dialog.getDate();
                // Dates are stored as epoch milliseconds
                statement.P(2, date.getTime());
            }
        };
        this.messageInsertAdapter = new MessageInsertAdapter(database);
        this.messageUpdateAdapter = new MessageUpdateAdapter(database);
        this.deleteDialogQuery = new DeleteDialogQuery(database);
        this.deleteAllMessagesQuery = new DeleteAllMessagesQuery(database);
    }

    @Override
    public Object insertMessage(final MessageRoom message, d_2<? super Long> continuation) {
        return g_2.j(this.database, new Callable<Long>() {
            @Override
            public Long call() {
                // The statement is released on both paths. setTransactionSuccessful runs only
                // after the insert returns, so any exception ends the transaction without
                // committing.
                ChatDaoImpl.this.database.beginTransaction();
                try {
                    MessageInsertAdapter messageInsertAdapter = ChatDaoImpl.this.messageInsertAdapter;
                    MessageRoom messageRoom = message;
                    f_2 statement = messageInsertAdapter.a();
                    try {
                        messageInsertAdapter.d(statement, messageRoom);
                        long rowId = statement.i0();
                        messageInsertAdapter.c(statement);
                        ChatDaoImpl.this.database.setTransactionSuccessful();
                        return Long.valueOf(rowId);
                    } catch (Throwable error) {
                        messageInsertAdapter.c(statement);
                        throw error;
                    }
                } finally {
                    ChatDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateMessage(final MessageRoom message, d_2<? super vc.h> continuation) {
        return g_2.j(this.database, new Callable<vc.h>() {
            @Override
            public vc.h call() {
                // Same shape as insertMessage: the update commits only if it returns, and the
                // statement is released even when it throws.
                ChatDaoImpl.this.database.beginTransaction();
                try {
                    MessageUpdateAdapter messageUpdateAdapter = ChatDaoImpl.this.messageUpdateAdapter;
                    MessageRoom messageRoom = message;
                    f_2 statement = messageUpdateAdapter.a();
                    try {
                        messageUpdateAdapter.d(statement, messageRoom);
                        statement.q();
                        messageUpdateAdapter.c(statement);
                        ChatDaoImpl.this.database.setTransactionSuccessful();
                        return vc.h.a;
                    } catch (Throwable error) {
                        messageUpdateAdapter.c(statement);
                        throw error;
                    }
                } finally {
                    ChatDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertDialog(final DialogRoom dialog, d_2<? super Long> continuation) {
        return g_2.j(this.database, new Callable<Long>() {
            @Override
            public Long call() {
                // Any exception from binding or executing skips setTransactionSuccessful, so
                // endTransaction leaves nothing written.
                ChatDaoImpl.this.database.beginTransaction();
                try {
                    j_2 dialogInsertAdapter = ChatDaoImpl.this.dialogInsertAdapter;
                    f_2 statement = dialogInsertAdapter.a();
                    try {
                        dialogInsertAdapter.d(statement, dialog);
                        long rowId = statement.i0();
                        dialogInsertAdapter.c(statement);
                        ChatDaoImpl.this.database.setTransactionSuccessful();
                        return Long.valueOf(rowId);
                    } catch (Throwable error) {
                        dialogInsertAdapter.c(statement);
                        throw error;
                    }
                } finally {
                    ChatDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteChat(final Long id, d_2<? super vc.h> continuation) {
        return g_2.j(this.database, new Callable<vc.h>() {
            @Override
            public vc.h call() {
                f_2 statement = ChatDaoImpl.this.deleteDialogQuery.a();
                Long dialogId = id;
                // A null id is bound as NULL, and `id = NULL` matches no row in SQL, so a null id
                // deletes nothing.
                if (dialogId == null) {
                    statement.v(1);
                } else {
                    statement.P(1, dialogId.longValue());
                }
                // The statement is bound before the transaction opens. The finally block ends the
                // transaction before releasing the statement, whether or not the delete succeeded.
                ChatDaoImpl.this.database.beginTransaction();
                try {
                    statement.q();
                    ChatDaoImpl.this.database.setTransactionSuccessful();
                    return vc.h.a;
                } finally {
                    ChatDaoImpl.this.database.endTransaction();
                    ChatDaoImpl.this.deleteDialogQuery.c(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAllHistory(d_2<? super vc.h> continuation) {
        return g_2.j(this.database, new Callable<vc.h>() {
            @Override
            public vc.h call() {
                // Removes the messages of every dialog at once; dialog rows stay.
                f_2 statement = ChatDaoImpl.this.deleteAllMessagesQuery.a();
                ChatDaoImpl.this.database.beginTransaction();
                try {
                    statement.q();
                    ChatDaoImpl.this.database.setTransactionSuccessful();
                    return vc.h.a;
                } finally {
                    ChatDaoImpl.this.database.endTransaction();
                    ChatDaoImpl.this.deleteAllMessagesQuery.c(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object getFewMessages(long dialogId, List<Integer> list, d_2<? super List<MessageRoom>> continuation) {
        // Only rows with is_generated = 1 are returned, sorted by position rather than in list
        // order. A position listed twice still yields its row once.
        StringBuilder builder = new StringBuilder("SELECT * FROM message WHERE dialog_id = ? AND is_generated = 1 and position IN (");
        // For positions [3, 5] this builds "position IN (?,?)", with dialogId at index 1 and the
        // positions at 2 and 3. An empty list leaves the IN list without placeholders, and only
        // dialogId is bound.
        int size = list.size();
        // One placeholder per requested position
        for (int i = 0; i < size; i++) {
            builder.append("?");
            if (i < size - 1) {
                builder.append(",");
            }
        }
        builder.append(") ORDER BY position ASC ");
        // The argument count must be size + 1: one for dialogId plus one per position.
        final y_2 query = y_2.e(builder.toString(), size + 1);
        query.P(1, dialogId);
        int argIndex = 2;
        for (Integer position : list) {
            // A null position is bound as NULL, which never matches inside IN.
            if (position == null) {
                query.v(argIndex);
            } else {
                query.P(argIndex, position.intValue());
            }
            argIndex++;
        }
        // The query is bound once, outside the callable, and released in its finally block, so
        // each call builds a fresh query.
        return g_2.e(this.database, new CancellationSignal(), new Callable<List<MessageRoom>>() {
            @Override
            public List<MessageRoom> call() {
                Cursor cursor = b_2.p(ChatDaoImpl.this.database, query);
                try {
                    // Columns are looked up by name, so the column order of SELECT * does not
                    // matter here.
                    int idIndex = a9.b_2.e(cursor, "id");
                    int textIndex = a9.b_2.e(cursor, "text");
                    int positionIndex = a9.b_2.e(cursor, "position");
                    int isBotIndex = a9.b_2.e(cursor, "is_bot");
                    int dialogIdIndex = a9.b_2.e(cursor, "dialog_id");
                    int isGeneratedIndex = a9.b_2.e(cursor, "is_generated");
                    int timestampIndex = a9.b_2.e(cursor, "timestamp");
                    ArrayList<MessageRoom> messages = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        // text is the only column read as nullable; the others are read straight
                        // into primitives.
                        String text = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
                        int position = cursor.getInt(positionIndex);
                        // Flags are stored as 1/0 by the adapters, so any non-zero value reads as
                        // true.
                        boolean isBot = cursor.getInt(isBotIndex) != 0;
                        long messageDialogId = cursor.getLong(dialogIdIndex);
                        boolean isGenerated = cursor.getInt(isGeneratedIndex) != 0;
                        messages.add(new MessageRoom(id, text, position, isBot, messageDialogId, isGenerated, cursor.getLong(timestampIndex)));
                    }
                    return messages;
                } finally {
                    cursor.close();
                    query.m();
                }
            }
        }, continuation);
    }

    @Override
    public List<MessageRoom> getAllMessages() {
        y_2 query = y_2.e("SELECT * FROM message", 0);
        // Fails if called while a suspending transaction is open on this database.
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = b_2.p(this.database, query);
        try {
            int idIndex = a9.b_2.e(cursor, "id");
            int textIndex = a9.b_2.e(cursor, "text");
            int positionIndex = a9.b_2.e(cursor, "position");
            int isBotIndex = a9.b_2.e(cursor, "is_bot");
            int dialogIdIndex = a9.b_2.e(cursor, "dialog_id");
            int isGeneratedIndex = a9.b_2.e(cursor, "is_generated");
            int timestampIndex = a9.b_2.e(cursor, "timestamp");
            ArrayList<MessageRoom> messages = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                messages.add(new MessageRoom(cursor.getLong(idIndex), cursor.isNull(textIndex) ? null : cursor.getString(textIndex), cursor.getInt(positionIndex), cursor.getInt(isBotIndex) != 0, cursor.getLong(dialogIdIndex), cursor.getInt(isGeneratedIndex) != 0, cursor.getLong(timestampIndex)));
            }
            return messages;
        } finally {
            cursor.close();
            query.m();
        }
    }

    @Override
    public Object getAllDialogWithFirstMessage(d_2<? super List<DialogWithMessage>> continuation) {
        // Inner join on position 0: a dialog with no message at position 0 is left out, and one
        // with several such messages appears once per message.
        final y_2 query = y_2.e("SELECT dialog.id, dialog.date,message.text as message_text FROM dialog, message WHERE dialog.id = message.dialog_id AND message.position = 0", 0);
        return g_2.e(this.database, new CancellationSignal(), new Callable<List<DialogWithMessage>>() {
            @Override
            public List<DialogWithMessage> call() {
                Cursor cursor = b_2.p(ChatDaoImpl.this.database, query);
                try {
                    ArrayList<DialogWithMessage> dialogs = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Columns are read by index and must match the SELECT order: id, date
                        // (epoch milliseconds), message_text.
                        dialogs.add(new DialogWithMessage(cursor.getLong(0), cursor.getLong(1), cursor.isNull(2) ? null : cursor.getString(2)));
                    }
                    return dialogs;
                } finally {
                    cursor.close();
                    query.m();
                }
            }
        }, continuation);
    }

    @Override
    public Object createDialog(MessageRoom messageRoom, d_2<? super Long> continuation) {
        // Delegates to the default implementation on ChatDao, which uses this DAO's own methods.
        return ChatDao.DefaultImpl.createDialogWithMessage(this, messageRoom, continuation);
    }

    @Override
    public Flow<List<MessageRoom>> getMessages(long dialogId) {
        final y_2 query = y_2.e("SELECT * FROM message WHERE dialog_id = ? ORDER BY position ASC", 1);
        query.P(1, dialogId);
        // Only the message table is observed, so changes to dialog rows alone do not re-run the
        // query.
        String[] tables = {"message"};
        Callable<List<MessageRoom>> callable = new Callable<List<MessageRoom>>() {
            @Override
            public List<MessageRoom> call() {
                Cursor cursor = b_2.p(ChatDaoImpl.this.database, query);
                try {
                    int idIndex = a9.b_2.e(cursor, "id");
                    int textIndex = a9.b_2.e(cursor, "text");
                    int positionIndex = a9.b_2.e(cursor, "position");
                    int isBotIndex = a9.b_2.e(cursor, "is_bot");
                    int dialogIdIndex = a9.b_2.e(cursor, "dialog_id");
                    int isGeneratedIndex = a9.b_2.e(cursor, "is_generated");
                    int timestampIndex = a9.b_2.e(cursor, "timestamp");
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
                    // The cursor is closed on every run, but the query is kept for the next
                    // emission.
                    cursor.close();
                }
            }

            // The query is reused on every emission, so it is released only with the callable
            @Override
            public void finalize() {
                query.m();
            }
        };
        // Flow that re-runs the query whenever the "message" table changes
        c_2 flowBlock = new c_2(false, this.database, tables, callable, null);
        return new kotlinx.coroutines.flow.h<>(flowBlock);
    }

    @Override
    public Object getMaxPosition(long dialogId, d_2<? super Integer> continuation) {
        final y_2 query = y_2.e("SELECT MAX(position) FROM message WHERE dialog_id = ?", 1);
        query.P(1, dialogId);
        return g_2.e(this.database, new CancellationSignal(), new Callable<Integer>() {
            @Override
            public Integer call() {
                Integer maxPosition = null;
                Cursor cursor = b_2.p(ChatDaoImpl.this.database, query);
                try {
                    // MAX over a dialog with no messages gives one row holding NULL, so null is
                    // returned both for that case and for an empty cursor.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        maxPosition = Integer.valueOf(cursor.getInt(0));
                    }
                    return maxPosition;
                } finally {
                    cursor.close();
                    query.m();
                }
            }
        }, continuation);
    }

    @Override
    public Object getLastMessages(long dialogId, int limit, d_2<? super List<MessageRoom>> continuation) {
        // Returns the `limit` lowest positions among generated messages, in ascending order. In
        // SQLite a negative LIMIT means no upper bound.
        final y_2 query = y_2.e("SELECT * FROM message WHERE dialog_id = ? AND is_generated = 1 ORDER BY position ASC LIMIT ? ", 2);
        query.P(1, dialogId);
        query.P(2, limit);
        return g_2.e(this.database, new CancellationSignal(), new Callable<List<MessageRoom>>() {
            @Override
            public List<MessageRoom> call() {
                Cursor cursor = b_2.p(ChatDaoImpl.this.database, query);
                try {
                    int idIndex = a9.b_2.e(cursor, "id");
                    int textIndex = a9.b_2.e(cursor, "text");
                    int positionIndex = a9.b_2.e(cursor, "position");
                    int isBotIndex = a9.b_2.e(cursor, "is_bot");
                    int dialogIdIndex = a9.b_2.e(cursor, "dialog_id");
                    int isGeneratedIndex = a9.b_2.e(cursor, "is_generated");
                    int timestampIndex = a9.b_2.e(cursor, "timestamp");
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
                    query.m();
                }
            }
        }, continuation);
    }

    @Override
    public Object getMessagesFromHistory(long dialogId, d_2<? super List<MessageRoom>> continuation) {
        // Unlike getFewMessages and getLastMessages, this also returns messages with is_generated
        // = 0, in one read and not as a Flow.
        final y_2 query = y_2.e("SELECT * FROM message WHERE dialog_id =? ORDER BY position ASC", 1);
        query.P(1, dialogId);
        return g_2.e(this.database, new CancellationSignal(), new Callable<List<MessageRoom>>() {
            @Override
            public List<MessageRoom> call() {
                Cursor cursor = b_2.p(ChatDaoImpl.this.database, query);
                try {
                    int idIndex = a9.b_2.e(cursor, "id");
                    int textIndex = a9.b_2.e(cursor, "text");
                    int positionIndex = a9.b_2.e(cursor, "position");
                    int isBotIndex = a9.b_2.e(cursor, "is_bot");
                    int dialogIdIndex = a9.b_2.e(cursor, "dialog_id");
                    int isGeneratedIndex = a9.b_2.e(cursor, "is_generated");
                    int timestampIndex = a9.b_2.e(cursor, "timestamp");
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
                    query.m();
                }
            }
        }, continuation);
    }

    @Override
    public Object getMessage(final int position, final long dialogId, d_2<? super MessageRoom> continuation) {
        final y_2 query = y_2.e("SELECT * FROM message WHERE position = ? AND dialog_id = ?", 2);
        query.P(1, position);
        query.P(2, dialogId);
        return g_2.e(this.database, new CancellationSignal(), new Callable<MessageRoom>() {
            @Override
            public MessageRoom call() {
                MessageRoom messageRoom = null;
                Cursor cursor = b_2.p(ChatDaoImpl.this.database, query);
                try {
                    int idIndex = a9.b_2.e(cursor, "id");
                    int textIndex = a9.b_2.e(cursor, "text");
                    int positionIndex = a9.b_2.e(cursor, "position");
                    int isBotIndex = a9.b_2.e(cursor, "is_bot");
                    int dialogIdIndex = a9.b_2.e(cursor, "dialog_id");
                    int isGeneratedIndex = a9.b_2.e(cursor, "is_generated");
                    int timestampIndex = a9.b_2.e(cursor, "timestamp");
                    // Only the first row is read, and null is returned if none matches. With no
                    // ORDER BY, the row chosen when several share a position is not defined.
                    if (cursor.moveToFirst()) {
                        messageRoom = new MessageRoom(cursor.getLong(idIndex), cursor.isNull(textIndex) ? null : cursor.getString(textIndex), cursor.getInt(positionIndex), cursor.getInt(isBotIndex) != 0, cursor.getLong(dialogIdIndex), cursor.getInt(isGeneratedIndex) != 0, cursor.getLong(timestampIndex));
                    }
                    return messageRoom;
                } finally {
                    cursor.close();
                    query.m();
                }
            }
        }, continuation);
    }
}
