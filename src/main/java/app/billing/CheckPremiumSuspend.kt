package app.billing

import lifecycleextensions.PreferenceHelper

/**
 * Suspends for as long as premiumFlow keeps emitting, and rewrites the stored premium flag on
 * every value.
 */
suspend fun BillingRepository.checkPremium() {
    this.billingClient.premiumFlow.collect { isPremium: Boolean ->
        val settings = this.preferencesManager.settings
        // The debug flag is only read when there is no real premium
        PreferenceHelper.setBoolean(
            settings,
            "PREFERENCES_HAS_PREMIUM",
            isPremium || settings.getBoolean("PREFERENCES_KEY_DEBUG_PREMIUM", false)
        )
    }
}
