package chat.settings;

import app.appcheck.AppCheckLogManager;
import app.core.PreferencesManager;

/**
 * The chat's settings: the App Check log and the preferences, as the dependency graph provides them.
 */
public final class ChatSettingsManager {
    public final AppCheckLogManager appCheckLogManager;
    public final PreferencesManager preferencesManager;

    public ChatSettingsManager(AppCheckLogManager appCheckLogManager, PreferencesManager preferencesManager) {
        this.appCheckLogManager = appCheckLogManager;
        this.preferencesManager = preferencesManager;
    }
}
