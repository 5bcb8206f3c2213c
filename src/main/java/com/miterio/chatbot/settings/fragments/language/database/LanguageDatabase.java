/*
 * Room database for the language table, exposing its data access object through getLanguageDao.
 */
package com.miterio.chatbot.settings.fragments.language.database;

import androidx.room.RoomDatabase;

import languagedata.LanguageDao;

public abstract class LanguageDatabase extends RoomDatabase {
    public abstract LanguageDao getLanguageDao();
}
