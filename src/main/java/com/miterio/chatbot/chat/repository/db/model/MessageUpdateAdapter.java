package com.miterio.chatbot.chat.repository.db.model;

import androidx.room.RoomDatabase;
import androidx.room.j_2;

import p1.f_2;

public final class MessageUpdateAdapter extends j_2 {
    public MessageUpdateAdapter(RoomDatabase database) {
        super(database, 0);
    }

    @Override
    public final String b() {
        // The id is bound twice, at index 1 and at index 8 in the WHERE clause. A message whose id
        // is not stored updates no row and raises no error.
        return "UPDATE OR ABORT `message` SET `id` = ?,`text` = ?,`position` = ?,`is_bot` = ?,`dialog_id` = ?,`is_generated` = ?,`timestamp` = ? WHERE `id` = ?";
    }

    @Override
    public final void d(f_2 statement, Object entity) {
        MessageRoom message = (MessageRoom) entity;
        statement.P(1, message.getId());
        if (message.getText() == null) {
            statement.v(2);
        } else {
            statement.a0(message.getText(), 2);
        }
        statement.P(3, message.getPosition());
        statement.P(4, message.isBot() ? 1L : 0L);
        statement.P(5, message.getDialogId());
        statement.P(6, message.isGenerated() ? 1L : 0L);
        statement.P(7, message.getTimestamp());
        statement.P(8, message.getId());
    }
}
