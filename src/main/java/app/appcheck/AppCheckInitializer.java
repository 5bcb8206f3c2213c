package app.appcheck;

import android.content.Context;

import app.core.BillingEvents;
import app.core.PreferencesManager;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.appcheck.FirebaseAppCheck;

import kotlin.jvm.internal.Intrinsics;

import remoteconfig.RemoteConfigManager;

/**
 * Holds the App Check component along with the context, preferences, remote config and log manager
 * that AppCheckResultHandler reads.
 */
public final class AppCheckInitializer implements BillingEvents {
    public final Context context;

    public final PreferencesManager preferencesManager;

    public final AppCheckLogManager appCheckLogManager;

    public final RemoteConfigManager fbRemoteConfigManager;

    /** A plain local Firebase application id (no Firebase project is reached). */
    public static final String LOCAL_APPLICATION_ID = "1:0:android:0";

    public FirebaseAppCheck appCheck;


    public AppCheckInitializer(Context context, PreferencesManager preferencesManager, RemoteConfigManager fbRemoteConfigManager, AppCheckLogManager appCheckLogManager) {
        // context is not null-checked here. The DI graph passes it through
        // checkNotNullFromProvides.
        Intrinsics.checkNotNullParameter(preferencesManager, "preferencesManager");
        Intrinsics.checkNotNullParameter(fbRemoteConfigManager, "fbRemoteConfigManager");
        Intrinsics.checkNotNullParameter(appCheckLogManager, "appCheckLogManager");
        this.context = context;
        this.preferencesManager = preferencesManager;
        this.fbRemoteConfigManager = fbRemoteConfigManager;
        this.appCheckLogManager = appCheckLogManager;
    }

    /**
     * Does nothing when there is no FirebaseApp, which leaves appCheck null. The default app is
     * set up here with local options when nothing has set it up before (no google-services
     * values here); the remote config needs it too.
     */
    @Override
    public final void initialize() {
        FirebaseApp appRegistry = FirebaseApp.getApps(context).isEmpty() ? FirebaseApp.initializeApp(context, new FirebaseOptions.Builder().setApplicationId(LOCAL_APPLICATION_ID).build()) : FirebaseApp.getInstance();
        if (appRegistry == null) return;
        FirebaseAppCheck appCheck = FirebaseAppCheck.getInstance(appRegistry);
        this.appCheck = appCheck;
    }
}
