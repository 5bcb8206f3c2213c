/*
 * Room database for chat data whose only accessor hands out the ChatDao.
 */
package com.miterio.chatbot.chat.repository.db;

import androidx.annotation.Keep;
import androidx.room.RoomDatabase;

import com.miterio.chatbot.chat.repository.db.model.ChatDao;

@Keep
public abstract class ChatDatabase extends RoomDatabase {
    public abstract ChatDao chatDao();
}
