/*
 * Tracks a free-use counter and a premium flag kept in the default shared preferences through
 * PreferencesManager. Premium users are never counted down and never count as exhausted. For
 * others, each decrement lowers the stored count, and readers see it clamped at zero. The methods
 * after limitStorage are other names for these same four operations.
 */
package app.core;

import lifecycleextensions.PreferenceHelper;

import kotlin.jvm.internal.Intrinsics;

public final class TrialManager {
    public final PreferencesManager preferences;

    public TrialManager(PreferencesManager preferencesManager) {
        Intrinsics.checkNotNullParameter(preferencesManager, "preferencesManager");
        this.preferences = preferencesManager;
    }

    /**
     * With the default of 3, the stored value goes 3, 2, 1, 0, -1 and then stays at -1, since only
     * values of 0 or more are lowered.
     */
    public final void decrementTrialLimit() {
        if (!isPremium()) {
            PreferencesManager preferencesManager = this.preferences;
            if (preferencesManager.getTrialLimit() >= 0) {
                Integer newLimit = Integer.valueOf(preferencesManager.getTrialLimit() - 1);
                PreferenceHelper.put(preferencesManager.settings, "PREFERENCES_KEY_TRIAL_LIMIT_CHAT", newLimit);
            }
        }
    }

    public final int getTrialLimit() {
        PreferencesManager preferencesManager = this.preferences;
        // Turns a negative stored value, such as the -1 left by decrementTrialLimit, into 0.
        return preferencesManager.getTrialLimit() >= 0 ? preferencesManager.getTrialLimit() : 0;
    }

    public final boolean isPremium() {
        return this.preferences.settings.getBoolean("PREFERENCES_HAS_PREMIUM", false);
    }

    public final boolean isTrialExhausted() {
        // A stored count of 0 or -1 counts as exhausted.
        return !isPremium() && this.preferences.getTrialLimit() <= 0;
    }

    // The names the screens call these by.

    /** The same object: the stored count lives in it. */
    public final TrialManager limitStorage = this;

    public final int getRemaining() {
        return getTrialLimit();
    }

    public final int getRemainingCount() {
        return getTrialLimit();
    }

    public final int starsCount() {
        return getTrialLimit();
    }

    public final boolean isLimitReached() {
        return isTrialExhausted();
    }

    public final boolean hasSubscription() {
        return isPremium();
    }

    public final void registerMessage() {
        decrementTrialLimit();
    }
}
