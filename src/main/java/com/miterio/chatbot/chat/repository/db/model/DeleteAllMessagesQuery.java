/*
 * Holds the shared, reusable statement that deletes every row of the message table, handed out by
 * acquire and returned by release.
 */
package com.miterio.chatbot.chat.repository.db.model;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllMessagesQuery extends SharedSQLiteStatement {
    public DeleteAllMessagesQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM message";
    }
}
