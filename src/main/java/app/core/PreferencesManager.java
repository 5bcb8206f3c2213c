package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import android.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class PreferencesManager {
    public final SharedPreferences defaultSettings;
    public final SharedPreferences settings;

    // Other names the screens read the same preferences by.
    public final SharedPreferences preferences;
    public final SharedPreferences prefs;
    public final SharedPreferences sharedPreferences;

    /**
     * Both fields are filled by the same getDefault call on the same context.
     */
    public PreferencesManager(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(context)");
        this.settings = sharedPreferences;
        SharedPreferences defaultPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Intrinsics.checkNotNullExpressionValue(defaultPreferences, "getDefaultSharedPreferences(context)");
        this.defaultSettings = defaultPreferences;
        this.preferences = sharedPreferences;
        this.prefs = sharedPreferences;
        this.sharedPreferences = sharedPreferences;
    }

    public final String getLocale() {
        // Falls back to the system locale's language tag, such as en-US, when no LOCALE key is stored.
        return this.settings.getString("LOCALE", Locale.getDefault().toLanguageTag());
    }

    public final int getTrialLimit() {
        // An unset key counts as 3 remaining trial uses.
        return this.settings.getInt("PREFERENCES_KEY_TRIAL_LIMIT_CHAT", 3);
    }

    /** The chosen language tag, as getLocale. */
    public final String get() {
        return getLocale();
    }
}
