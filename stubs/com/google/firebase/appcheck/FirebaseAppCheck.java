// Stand-in for Firebase App Check's FirebaseAppCheck (firebase-appcheck is not served here). No
// attestation service is asked: it makes its own token, a random string that it hands out again
// until the token's hour is over. One instance per FirebaseApp.
package com.google.firebase.appcheck;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public final class FirebaseAppCheck {
    private static final long TOKEN_LIFETIME_MILLIS = 60 * 60 * 1000L;
    private static final Map<String, FirebaseAppCheck> INSTANCES = new HashMap<>();

    private final FirebaseApp app;
    private final SecureRandom random = new SecureRandom();
    private String token;
    private long expiresAtMillis;

    private FirebaseAppCheck(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseAppCheck getInstance(FirebaseApp app) {
        FirebaseAppCheck instance = INSTANCES.get(app.getName());
        // A deleted and re-initialised app of the same name gets a fresh instance.
        if (instance == null || instance.app != app) {
            instance = new FirebaseAppCheck(app);
            INSTANCES.put(app.getName(), instance);
        }
        return instance;
    }

    /** The current token, or a new one when forceRefresh is set or the current one has expired. */
    public synchronized Task<AppCheckTokenResult> getAppCheckToken(boolean forceRefresh) {
        long now = System.currentTimeMillis();
        if (forceRefresh || token == null || now >= expiresAtMillis) {
            byte[] bytes = new byte[32];
            random.nextBytes(bytes);
            token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
            expiresAtMillis = now + TOKEN_LIFETIME_MILLIS;
        }
        return Tasks.forResult(new AppCheckTokenResult(token));
    }
}
