package app.appcheck;

import android.content.Context;

import app.core.BillingEvents;
import app.core.PreferencesManager;
import app.security.AppCheckComponent;
import app.timing.AppRegistry;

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

    public AppCheckComponent appCheck;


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
     * Does nothing when AppRegistry.find returns null, which leaves appCheck null. appCheck also
     * stays null if appCheck.initialize() throws, because it is assigned only afterwards.
     */
    @Override
    public final void initialize() {
        AppRegistry appRegistry = AppRegistry.find(context);
        if (appRegistry == null) return;
        AppCheckComponent appCheck = appRegistry.get(AppCheckComponent.class);
        appCheck.initialize();
        this.appCheck = appCheck;
    }
}
