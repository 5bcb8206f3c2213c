/*
 * Holds the collaborators an App Check flow needs. On initialize it starts Firebase for the stored
 * context and keeps that app's App Check instance in a public field. AppCheckResultHandler reads
 * the context, preferences, remote config and log manager from here.
 */
package app.appcheck;

import android.content.Context;

import app.core.BillingEvents;
import app.core.PreferencesManager;
import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.FirebaseAppCheck;

import kotlin.jvm.internal.Intrinsics;

import remoteconfig.RemoteConfigManager;

public final class AppCheckInitializer implements BillingEvents {
    public final Context context;

    public final PreferencesManager preferencesManager;

    public final AppCheckLogManager appCheckLogManager;

    public final RemoteConfigManager fbRemoteConfigManager;

    /**
     * Null until initialize has run and Firebase returned an app; a null app from initializeApp
     * leaves it unset.
     */
    public FirebaseAppCheck appCheck;


    /**
     * Only context goes unchecked; the other three must be non-null or the Kotlin intrinsic throws
     * at construction.
     */
    public AppCheckInitializer(Context context, PreferencesManager preferencesManager, RemoteConfigManager fbRemoteConfigManager, AppCheckLogManager appCheckLogManager) {
        Intrinsics.checkNotNullParameter(preferencesManager, "preferencesManager");
        Intrinsics.checkNotNullParameter(fbRemoteConfigManager, "fbRemoteConfigManager");
        Intrinsics.checkNotNullParameter(appCheckLogManager, "appCheckLogManager");
        this.context = context;
        this.preferencesManager = preferencesManager;
        this.fbRemoteConfigManager = fbRemoteConfigManager;
        this.appCheckLogManager = appCheckLogManager;
    }

    @Override
    public final void initialize() {
        FirebaseApp appRegistry = FirebaseApp.initializeApp(context);
        if (appRegistry == null) return;
        FirebaseAppCheck appCheck = FirebaseAppCheck.getInstance(appRegistry);
        this.appCheck = appCheck;
    }
}
