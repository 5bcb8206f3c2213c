/*
 * Binds a MessageRoom into a reusable UPDATE that rewrites every column of the message row with
 * the same id. OR ABORT makes a constraint conflict throw.
 */
package com.miterio.chatbot.chat.repository.db.model;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class MessageUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public MessageUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `message` SET `id` = ?,`text` = ?,`position` = ?,`is_bot` = ?,`dialog_id` = ?,`is_generated` = ?,`timestamp` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        MessageRoom message = (MessageRoom) entity;
        statement.bindLong(1, message.getId());
        if (message.getText() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, message.getText());
        }
        statement.bindLong(3, message.getPosition());
        statement.bindLong(4, message.isBot() ? 1L : 0L);
        statement.bindLong(5, message.getDialogId());
        statement.bindLong(6, message.isGenerated() ? 1L : 0L);
        statement.bindLong(7, message.getTimestamp());
        // The id is bound twice: parameter 1 writes it in SET and parameter 8 selects the row in
        // WHERE. Because both take the same value, the row keeps its id.
        statement.bindLong(8, message.getId());
    }
}
