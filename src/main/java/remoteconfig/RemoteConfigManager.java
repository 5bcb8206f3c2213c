package remoteconfig;

import android.util.Log;

import app.core.BillingEvents;

import c3.r_2;

import f7.c_2;

import java.util.HashMap;
import java.util.regex.Pattern;

import m7.p;

import o8.d_2;
import o8.k_2;

import org.json.JSONException;

import p8.e_2;
import p8.j_2;

import vc.f_2;

import y4.i_2;
import y4.l_2;

/**
 * Reads and fetches remote config through a lazily created instance; the fetch settings are built
 * once, when the manager is constructed.
 */
public final class RemoteConfigManager implements BillingEvents {

    public final f_2 remoteConfigLazy = new f_2<>(RemoteConfigInstance.INSTANCE);
    public final k_2 config;

    {
        k_2.a_2 builder = new k_2.a_2();
        // 3600 is set on the builder before the settings object is built, so later changes to the
        // builder do not reach config.
        builder.b = 3600L;
        config = new k_2(builder);
    }

    @Override
    public final void fetchConfig() {
        f_2 lazy = this.remoteConfigLazy;
        o8.f_2 instance = (o8.f_2) lazy.a();
        // Applies the fetch settings on the remote config executor.
        l_2.c(new c_2(instance, 1, config), instance.b);

        // Fetches with the stored minimum fetch interval, then activates the result.
        o8.f_2 remoteConfig = (o8.f_2) lazy.a();
        com.google.firebase.remoteconfig.internal.b_2 fetchHandler = remoteConfig.e;
        com.google.firebase.remoteconfig.internal.c_2 metadata = fetchHandler.g;
        long defaultInterval = com.google.firebase.remoteconfig.internal.b_2.i;
        long minimumFetchInterval = metadata.a.getLong("minimum_fetch_interval_in_seconds", defaultInterval);
        // Copies the handler's headers so the added fetch-type header does not change the
        // handler's own map.
        HashMap headers = new HashMap<>(fetchHandler.h);
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        i_2 cachedTask = fetchHandler.e.b();
        j_2 fetchContinuation = new j_2(fetchHandler, minimumFetchInterval, headers);
        i_2 fetchTask = cachedTask.g(fetchHandler.c, fetchContinuation).n(p.INSTANCE, new r_2(3));
        // Activation is attached to the fetch task, so it runs only after the fetch chain has
        // finished.
        d_2 activateListener = new d_2(0, remoteConfig);
        fetchTask.n(remoteConfig.b, activateListener);
    }

    /**
     * Reads is_app_check_enabled from the active config first, then from the defaults, and returns
     * false with a warning if neither holds a boolean.
     */
    public final boolean isAppCheckEnabled() {
        p8.l_2 parameterHandler = ((o8.f_2) remoteConfigLazy.a()).f;
        e_2 activeCache = parameterHandler.c;
        p8.f_2 activeConfig = p8.l_2.b(activeCache);
        String defaultValue = null;
        String activeValue;
        if (activeConfig != null) {
            try {
                activeValue = activeConfig.b.getString("is_app_check_enabled");
            } catch (JSONException e) {
                // A missing key is treated the same as having no active config.
                activeValue = null;
            }
        } else {
            activeValue = null;
        }
        Pattern falsePattern = p8.l_2.f;
        Pattern truePattern = p8.l_2.e;
        if (activeValue != null) {
            if (truePattern.matcher(activeValue).matches()) {
                // Only values found in the active config are passed to parameterHandler.a; values
                // from the defaults are not.
                parameterHandler.a(p8.l_2.b(activeCache));
                return true;
            }
            if (falsePattern.matcher(activeValue).matches()) {
                parameterHandler.a(p8.l_2.b(activeCache));
                return false;
            }
        }
        // Falls back to the default config when the active value is missing or not a boolean.
        p8.f_2 defaultsConfig = p8.l_2.b(parameterHandler.d);
        if (defaultsConfig != null) {
            try {
                defaultValue = defaultsConfig.b.getString("is_app_check_enabled");
            } catch (JSONException e) {
                // no default value for this key
            }
        }
        if (defaultValue != null) {
            if (truePattern.matcher(defaultValue).matches()) {
                return true;
            }
            if (falsePattern.matcher(defaultValue).matches()) {
                return false;
            }
        }
        Log.w("FirebaseRemoteConfig",
                String.format("No value of type '%s' exists for parameter key '%s'.", "Boolean", "is_app_check_enabled"));
        // Also reached when a value exists but matches neither the true nor the false pattern.
        return false;
    }

}
