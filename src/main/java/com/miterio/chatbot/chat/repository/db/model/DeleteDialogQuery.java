/*
 * Holds the shared, reusable statement that deletes one dialog row by id; the caller binds its
 * single placeholder.
 */
package com.miterio.chatbot.chat.repository.db.model;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteDialogQuery extends SharedSQLiteStatement {
    public DeleteDialogQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM dialog WHERE id =?";
    }
}
