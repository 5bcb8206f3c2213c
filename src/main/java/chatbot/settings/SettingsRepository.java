package chatbot.settings;

import android.content.Context;

import app.core.TrialManager;

import com.miterio.chatbot.chat.repository.db.model.ChatDao;

/**
 * What the settings screen reads: the chat store (clear history), the free chats left and the
 * context the app version is read from (DimensionUtils.getAppVersion).
 */
public final class SettingsRepository {
    public final ChatDao chatDao;
    public final TrialManager chatLimit;
    public final Context appVersion;

    public SettingsRepository(ChatDao chatDao, TrialManager chatLimit, Context appVersion) {
        this.chatDao = chatDao;
        this.chatLimit = chatLimit;
        this.appVersion = appVersion;
    }
}
