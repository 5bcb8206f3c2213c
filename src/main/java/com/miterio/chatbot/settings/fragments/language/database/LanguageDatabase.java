package com.miterio.chatbot.settings.fragments.language.database;

import androidx.room.w_2;

import languagedata.LanguageDao;

/**
 * Room database holding only language_table. The DAO comes from the implementing subclass.
 */
public abstract class LanguageDatabase extends w_2 {
    public abstract LanguageDao getLanguageDao();
}
