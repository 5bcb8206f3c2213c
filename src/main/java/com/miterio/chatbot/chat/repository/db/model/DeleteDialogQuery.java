package com.miterio.chatbot.chat.repository.db.model;

import androidx.room.RoomDatabase;
import androidx.room.a0_2;

public final class DeleteDialogQuery extends a0_2 {
    public DeleteDialogQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        // With a NULL argument `id =?` matches no row, so nothing is deleted.
        return "DELETE FROM dialog WHERE id =?";
    }
}
