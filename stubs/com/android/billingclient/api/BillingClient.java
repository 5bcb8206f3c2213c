// Stand-in for Play Billing's BillingClient (com.android.billingclient, not served here). It talks
// to no store: connecting always succeeds, product details come from Catalogue, and the user owns
// nothing. A purchase flow opens nothing and ends cancelled. Only a test's own call to
// TestStore.addPurchase puts a purchase in the store. Listeners are called on the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingClient {
    private static final int DISCONNECTED = 0;
    private static final int CONNECTED = 1;
    private static final int CLOSED = 2;

    private final Handler mainHandler;
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile int state = DISCONNECTED;

    private BillingClient(Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        this.mainHandler = new Handler(context.getMainLooper());
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return state == CONNECTED;
    }

    /**
     * Never calls onBillingServiceDisconnected, which Play Billing calls when its service
     * connection drops.
     */
    public void startConnection(BillingClientStateListener listener) {
        if (state == CLOSED) {
            post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.DEVELOPER_ERROR,
                    "Client is already closed and can't be reused.")));
            return;
        }
        state = CONNECTED;
        post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        state = CLOSED;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!isReady()) {
            post(() -> listener.onProductDetailsResponse(notReady(), new ArrayList<>()));
            return;
        }
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            ProductDetails details = Catalogue.find(product.productId, product.productType);
            if (details != null) {
                found.add(details);
            }
        }
        post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        queryPurchasesAsync(params.productType, listener);
    }

    /** The older form that takes the product type itself. */
    public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        if (!isReady()) {
            post(() -> listener.onQueryPurchasesResponse(notReady(), new ArrayList<>()));
            return;
        }
        List<Purchase> owned = TestStore.purchases(productType);
        post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), owned));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        if (!isReady()) {
            post(() -> listener.onAcknowledgePurchaseResponse(notReady()));
            return;
        }
        BillingResult outcome = TestStore.acknowledge(params.purchaseToken)
                ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.ITEM_NOT_OWNED, "No purchase with this token.");
        post(() -> listener.onAcknowledgePurchaseResponse(outcome));
    }

    /** Opens nothing: the flow ends at once as cancelled by the user, with no purchase. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) {
            return notReady();
        }
        post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                result(BillingResponseCode.USER_CANCELED, "The purchase flow was cancelled."), null));
        return result(BillingResponseCode.OK, "");
    }

    private void post(Runnable callback) {
        mainHandler.post(callback);
    }

    private static BillingResult result(int responseCode, String debugMessage) {
        return new BillingResult(responseCode, debugMessage);
    }

    private static BillingResult notReady() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "The billing client is not connected.");
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchasesEnabled;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            pendingPurchasesEnabled = true;
            return this;
        }

        public BillingClient build() {
            if (!pendingPurchasesEnabled) {
                throw new IllegalArgumentException("Support for pending purchases must be enabled.");
            }
            // A null listener is let through here, unlike Play Billing, whose build throws when no
            // purchases-updated listener was set.
            return new BillingClient(context, listener);
        }
    }

    /**
     * Fewer codes than Play Billing, which also has FEATURE_NOT_SUPPORTED and SERVICE_TIMEOUT,
     * among others.
     */
    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    /**
     * TEST ONLY. The store's owned purchases, which start empty and stay empty unless a test adds
     * one. No app code may call this class.
     */
    public static final class TestStore {
        private static final List<Owned> OWNED = new ArrayList<>();

        private TestStore() {
        }

        /**
         * TEST ONLY. Makes the user own productId (a catalogue id) under purchaseToken, not yet
         * acknowledged; queryPurchasesAsync for the product's type then returns it.
         */
        public static synchronized void addPurchase(String productId, String purchaseToken) {
            String type = Catalogue.typeOf(productId);
            if (type == null) {
                throw new IllegalArgumentException("Not in the store's catalogue: " + productId);
            }
            OWNED.add(new Owned(productId, type, purchaseToken));
        }

        /** TEST ONLY. Removes every purchase a test added. */
        public static synchronized void clear() {
            OWNED.clear();
        }

        static synchronized List<Purchase> purchases(String productType) {
            List<Purchase> list = new ArrayList<>();
            for (Owned owned : OWNED) {
                if (owned.productType.equals(productType)) {
                    list.add(new Purchase(Collections.singletonList(owned.productId), owned.purchaseToken,
                            Purchase.PurchaseState.PURCHASED, owned.acknowledged));
                }
            }
            return list;
        }

        static synchronized boolean acknowledge(String purchaseToken) {
            for (Owned owned : OWNED) {
                if (owned.purchaseToken.equals(purchaseToken)) {
                    owned.acknowledged = true;
                    return true;
                }
            }
            return false;
        }

        private static final class Owned {
            final String productId;
            final String productType;
            final String purchaseToken;
            boolean acknowledged;

            Owned(String productId, String productType, String purchaseToken) {
                this.productId = productId;
                this.productType = productType;
                this.purchaseToken = purchaseToken;
            }
        }
    }
}
