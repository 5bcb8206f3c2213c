/*
 * Reads subscription state from the app's default SharedPreferences: a product id, plus start and
 * expiry times in epoch milliseconds. isSubscriptionActive decides from the stored id and expiry
 * alone, while updateExpiryTime picks when the next check is due. The constructor runs
 * updateExpiryTime once, so nextCheckTime reflects the stored times as soon as the store exists.
 */
package app.billing;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class SubscriptionStore {
    public final SharedPreferences prefs;
    // The same preferences under the names the billing code reads.
    public final SharedPreferences preferences;
    public final SharedPreferences preferencesManager;
    /**
     * Stays -1 until both stored times exist; it is kept in memory only and is recomputed from the
     * current time on each update.
     */
    public long nextCheckTime = -1;

    public SubscriptionStore(Context context) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
        this.preferences = this.prefs;
        this.preferencesManager = this.prefs;
        updateExpiryTime();
    }

    public final boolean isSubscriptionActive() {
        final SharedPreferences sharedPreferences = this.prefs;
        final String key = "PREFERENCES_PRODUCT_ID";
        final String defaultValue = null;
        final String productId = sharedPreferences.getString(key, defaultValue);
        // The one-time product counts as active without looking at any expiry.
        final boolean equals = java.util.Objects.equals(productId, "com.chatbot.onetime");
        if(equals) {
            return true;
        }
        final long expiryDate = this.prefs.getLong("PREFERENCES_EXPIRE_TIME", -1);
        final long defaultExpiry = -1;
        // Despite its name, this is true whenever an expiry is stored; the expiry itself is
        // checked next.
        final boolean notExpired = expiryDate != defaultExpiry;
        if(notExpired) {
            final long currentTime = System.currentTimeMillis();
            // The expiry instant is exclusive: at exactly that time the subscription already
            // counts as inactive.
            final boolean expired = currentTime >= expiryDate;
            return !expired;
        } else {
            return false;
        }
    }

    public final void updateExpiryTime() {
        final SharedPreferences sharedPreferences = this.prefs;
        final String key = "PREFERENCES_EXPIRE_TIME";
        final long expiryDate = sharedPreferences.getLong(key, -1);
        final long startTime = this.prefs.getLong("PREFERENCES_START_TIME", -1);
        final boolean shouldProcess = expiryDate != -1 && startTime != -1;
        if(shouldProcess) {
            final long duration = expiryDate - startTime;
            final long largeHourDuration = 3600000;// 1 hour
            // Example: a start of 0 and an expiry 30 days later give a duration over one hour, so
            // the next check is a day from now; a 30-minute span gives five minutes. A span of
            // exactly one hour still counts as short.
            final boolean isLargeDuration = duration > largeHourDuration;
            long interval = 300000;// 5 minutes
            if(isLargeDuration) {
                interval = 86400000;//  1 day
            }
            this.nextCheckTime = System.currentTimeMillis() + interval;
        }
    }

    public final long getNextCheckTime() {
        return this.nextCheckTime;
    }

    /**
     * Another name of updateExpiryTime.
     */
    public final void updateSubscriptionInfo() {
        updateExpiryTime();
    }
}
