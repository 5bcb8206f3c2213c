package com.miterio.chatbot.chat.repository.db.model;

import androidx.room.RoomDatabase;
import androidx.room.a0_2;

public final class DeleteAllMessagesQuery extends a0_2 {
    public DeleteAllMessagesQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        // No WHERE clause: every message of every dialog is removed.
        return "DELETE FROM message";
    }
}
