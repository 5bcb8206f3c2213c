/*
 * Verifies a purchase with the server and turns the result into app state. It first marks the
 * subscription status as connecting and checks the first SKU against the one-time product list. It
 * then asks verifyPurchaseWithServer for a receipt, acknowledges the purchase if needed, and sets
 * premiumState. When the user has premium, it stores the expiry, start time and product id in
 * preferences and then updates the subscription info. The status returns to connected at the end,
 * except when a successful result carries no value, which returns early and leaves the status at
 * connecting.
 */
package com.miterio.chatbot.billing

import android.util.Log
import app.billing.ProductIds
import app.billing.PurchaseLauncherWithRequestCode
import billing.subscription.ApiResult
import lifecycleextensions.PreferenceHelper

suspend fun BillingClientLifecycle.runServerVerificationSuspend(
    lifecycle: BillingClientLifecycle,
    skus: List<String>,
    productId: String,
    isRestored: Int?,
    onVerificationComplete: ((Boolean) -> Unit)?,
    withSpinner: Boolean
) {
    lifecycle.subscriptionStatusState.value = ConnectionState.Connecting
    // first() throws on an empty skus list, so callers must pass at least one SKU.
    val primarySku = skus.first()
    val isNonConsumable = primarySku in ProductIds.getOneTimeProductIds()
    val verificationResult = lifecycle.verifyPurchaseWithServer(
        productId,
        primarySku,
        isNonConsumable
    )

    when (verificationResult) {
        is ApiResult.Success -> {
            val receiptData = verificationResult.value ?: return

            if (receiptData.data.acknowledgementState == 0) {
                lifecycle.acknowledgePurchase(productId)
            }

            val hasPremium = when {
                // A restored one-time product counts as premium whatever its expiry. Otherwise
                // premium needs an expiry time later than now, and a missing expiry counts as 0,
                // which is never later than the current time.
                isNonConsumable && isRestored == 1 -> true
                else -> (receiptData.data.expiryTimeMillis?.toLong() ?: 0L) > System.currentTimeMillis()
            }.also { Log.e("Premium", "Set with validation result $it") }

            lifecycle.premiumState.value = hasPremium

            if (hasPremium) {
                lifecycle.publishPurchaseUpdate(null)
            }

            if (hasPremium) {
                lifecycle.tokenState.value = primarySku
                val store = lifecycle.subscriptionStore
                val preferences = store.preferencesManager
                receiptData.data.expiryTimeMillis?.let {
                    PreferenceHelper.setLong(preferences, "PREFERENCES_EXPIRE_TIME", it.toLong())
                }
                receiptData.data.startTimeMillis?.let {
                    PreferenceHelper.setLong(preferences, "PREFERENCES_START_TIME", it.toLong())
                }
                PreferenceHelper.setString(preferences, "PREFERENCES_PRODUCT_ID", primarySku)
                store.updateSubscriptionInfo()
                onVerificationComplete?.invoke(true)
            } else {
                // The purchase update with request code 0 is published only when no spinner is in
                // use.
                if (!withSpinner) {
                    lifecycle.publishPurchaseUpdate(PurchaseLauncherWithRequestCode(0))
                }
                onVerificationComplete?.invoke(false)
            }
        }

        is ApiResult.Failure -> {
            onVerificationComplete?.invoke(false)
            lifecycle.publishPurchaseUpdate(PurchaseLauncherWithRequestCode())
        }
    }

    lifecycle.subscriptionStatusState.value = ConnectionState.Connected
}
