package com.miterio.chatbot.billing

import com.android.billingclient.api.PurchaseHistoryRecord
import kotlin.jvm.internal.Ref

/**
 * Called once per history item, with purchaseState shared across calls, so one success stops the
 * final false.
 */
private suspend fun BillingClientLifecycle.processHistoryItemsSuspend(
    isSuccessfulFetch: Boolean,
    lifecycle: BillingClientLifecycle,
    purchaseState: Ref.BooleanRef,
    index: Int,
    items: List<PurchaseHistoryRecord>
) {
    if (isSuccessfulFetch) {
        lifecycle.purchaseChannel.emit(true)
        purchaseState.element = true
    } else {
        // "No premium" is reported only once the last history item has been checked
        if (!purchaseState.element && index == items.size - 1)
            lifecycle.purchaseChannel.emit(false)
    }
}
