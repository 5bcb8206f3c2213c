/*
 * Room's insert adapter for dialog rows: createQuery supplies the statement, and bind fills its
 * two parameters from one DialogRoom, the id first and then the date.
 */
package com.miterio.chatbot.chat.repository.db.model;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Date;

public final class DialogInsertAdapter extends EntityInsertionAdapter {
    public DialogInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif binds an id of 0 as NULL. OR ABORT makes a conflicting row abort this insert.
        return "INSERT OR ABORT INTO `dialog` (`id`,`date`) VALUES (nullif(?, 0),?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        DialogRoom dialog = (DialogRoom) entity;
        statement.bindLong(1, dialog.getId());
        Date date = dialog.getDate();
        // Dates are stored as epoch milliseconds
        statement.bindLong(2, date.getTime());
    }
}
