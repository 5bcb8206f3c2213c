/*
 * Wraps Firebase Remote Config: the FirebaseRemoteConfig instance is obtained lazily on first use,
 * fetch settings with a one-hour minimum interval are built once per manager, and initialize
 * starts a fetch-and-activate. Both Firebase calls return tasks that are not awaited, so
 * isAppCheckEnabled may return the previously activated or default value until activation
 * finishes.
 */
package remoteconfig;

import app.core.BillingEvents;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class RemoteConfigManager implements BillingEvents {

    /**
     * Resolved on the first getValue; each later call returns the same FirebaseRemoteConfig.
     */
    public final Lazy remoteConfigLazy = LazyKt.lazy(RemoteConfigInstance.INSTANCE);
    public final FirebaseRemoteConfigSettings config;

    {
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        // 3600 seconds, so a fetch within an hour of the last successful one is served from the
        // cache.
        builder.setMinimumFetchIntervalInSeconds(3600L);
        config = builder.build();
    }

    @Override
    public final void initialize() {
        fetchConfig();
    }

    public final void fetchConfig() {
        FirebaseRemoteConfig instance = (FirebaseRemoteConfig) remoteConfigLazy.getValue();
        // Applies the fetch settings on the remote config executor.
        instance.setConfigSettingsAsync(config);

        // Fetches with the stored minimum fetch interval, then activates the result.
        instance.fetchAndActivate();
    }

    public final boolean isAppCheckEnabled() {
        return ((FirebaseRemoteConfig) remoteConfigLazy.getValue()).getBoolean("is_app_check_enabled");
    }

}
