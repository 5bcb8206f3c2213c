// Stand-in for Play Billing's PurchaseHistoryResponseListener (Play Billing is not served here).
// BillingClientLifecycle implements it; no code queries the purchase history, so nothing calls it.
package com.android.billingclient.api;

import java.util.List;

public interface PurchaseHistoryResponseListener {
    void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> purchaseHistoryRecords);
}
