// Stand-in for Play Billing's PurchaseHistoryRecord (Play Billing is not served here). The app reads
// records in its history callback; no code queries the history, so the stand-in never makes one.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class PurchaseHistoryRecord {
    private final List<String> products;
    private final String purchaseToken;

    PurchaseHistoryRecord(List<String> products, String purchaseToken) {
        this.products = Collections.unmodifiableList(products);
        this.purchaseToken = purchaseToken;
    }

    public List<String> getProducts() {
        return products;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
