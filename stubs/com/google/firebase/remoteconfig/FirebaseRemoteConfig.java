// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (firebase-config is not served here).
// There is no remote side: a fetch succeeds and brings the values in TestServer (none unless a test
// puts some there), so by default the active config stays empty and getBoolean finds no value
// (false). The instance belongs to the default FirebaseApp, which must be initialised first, as
// with the real library.
package com.google.firebase.remoteconfig;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public final class FirebaseRemoteConfig {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);
    private static FirebaseRemoteConfig instance;

    private final FirebaseApp app;
    // Settings, fetches and activation run in order on one background thread.
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "remote-config-stand-in");
        thread.setDaemon(true);
        return thread;
    });
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private Map<String, String> fetched;
    private long lastFetchMillis;
    private Map<String, String> active = Collections.emptyMap();

    private FirebaseRemoteConfig(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseRemoteConfig(app);
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.call(executor, () -> {
            synchronized (this) {
                this.settings = settings;
            }
            return null;
        });
    }

    /** Fetches (at most once per minimum fetch interval) and activates; true if the values changed. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.call(executor, () -> {
            synchronized (this) {
                long now = System.currentTimeMillis();
                if (fetched == null || now - lastFetchMillis >= settings.minimumFetchIntervalInSeconds * 1000L) {
                    // No remote side answers, so a fetch brings only what a test served.
                    fetched = new HashMap<>(TestServer.VALUES);
                    lastFetchMillis = now;
                }
                boolean changed = !fetched.equals(active);
                active = new HashMap<>(fetched);
                return changed;
            }
        });
    }

    /** The values a fetch brings: only a test's own call puts any here. */
    public static final class TestServer {
        public static final Map<String, String> VALUES = Collections.synchronizedMap(new HashMap<>());

        private TestServer() {
        }
    }

    public synchronized boolean getBoolean(String key) {
        String value = active.get(key);
        if (value != null) {
            if (TRUE.matcher(value).matches()) {
                return true;
            }
            if (FALSE.matcher(value).matches()) {
                return false;
            }
        }
        Log.w("FirebaseRemoteConfig", String.format(Locale.ROOT,
                "No value of type 'Boolean' exists for parameter key '%s'.", key));
        return false;
    }
}
