package com.miterio.chatbot.settings.fragments.voice.database.voice;

import androidx.room.RoomDatabase;

import app.voice.database.VoiceDao;

/**
 * Room database for voice items and slider values; exposes one DAO.
 */
public abstract class VoiceDatabase extends RoomDatabase {
    public abstract VoiceDao getVoiceDao();

    // The name the voice repository reads the DAO by.
    public final VoiceDao voiceDao() {
        return getVoiceDao();
    }
}
