// Stand-in for Firebase App Check's AppCheckTokenResult (firebase-appcheck is not served here).
package com.google.firebase.appcheck;

public final class AppCheckTokenResult {
    private final String token;

    AppCheckTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
