/*
 * Binds a MessageRoom into a reusable INSERT for the message table, mapping each field to a
 * positional parameter in the column order of the SQL.
 */
package com.miterio.chatbot.chat.repository.db.model;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class MessageInsertAdapter extends EntityInsertionAdapter {
    public MessageInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif turns an id of 0 into NULL, so a message with id 0 is inserted without an
        // explicit id. OR ABORT makes a conflict throw and undo this statement.
        return "INSERT OR ABORT INTO `message` (`id`,`text`,`position`,`is_bot`,`dialog_id`,`is_generated`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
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
        // Booleans are stored as 1 or 0.
        statement.bindLong(4, message.isBot() ? 1L : 0L);
        statement.bindLong(5, message.getDialogId());
        statement.bindLong(6, message.isGenerated() ? 1L : 0L);
        statement.bindLong(7, message.getTimestamp());
    }
}
