package com.miterio.chatbot.chat.repository.db.model;

import androidx.room.RoomDatabase;
import androidx.room.j_2;

import p1.f_2;

public final class MessageInsertAdapter extends j_2 {
    public MessageInsertAdapter(RoomDatabase database) {
        super(database, 1);
    }

    @Override
    public final String b() {
        return "INSERT OR ABORT INTO `message` (`id`,`text`,`position`,`is_bot`,`dialog_id`,`is_generated`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }

    @Override
    public final void d(f_2 statement, Object entity) {
        MessageRoom message = (MessageRoom) entity;
        statement.P(1, message.getId());
        // Null text is bound as SQL NULL, which the readers map back to null.
        if (message.getText() == null) {
            statement.v(2);
        } else {
            statement.a0(message.getText(), 2);
        }
        statement.P(3, message.getPosition());
        // Flags are written as 1 or 0; readers treat any non-zero value as true.
        statement.P(4, message.isBot() ? 1L : 0L);
        statement.P(5, message.getDialogId());
        statement.P(6, message.isGenerated() ? 1L : 0L);
        statement.P(7, message.getTimestamp());
    }
}
