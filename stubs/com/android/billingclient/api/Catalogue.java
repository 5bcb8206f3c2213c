// Stand-in for the store's product catalogue behind Play Billing (not served here): the products
// the app asks for, with their prices. An id that is not listed here does not exist in the store.
package com.android.billingclient.api;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

final class Catalogue {
    private static final Map<String, ProductDetails> PRODUCTS = new LinkedHashMap<>();

    static {
        add(subscription("com.chatbot.1month", "Premium, 1 month",
                new ProductDetails.PricingPhase("$4.99", 4_990_000L, "USD", "P1M")));
        add(subscription("com.chatbot.1year", "Premium, 1 year",
                new ProductDetails.PricingPhase("Free", 0L, "USD", "P3D"),
                new ProductDetails.PricingPhase("$29.99", 29_990_000L, "USD", "P1Y")));
        add(new ProductDetails("com.chatbot.onetime", BillingClient.ProductType.INAPP, "Premium, one-time",
                new ProductDetails.OneTimePurchaseOfferDetails("$59.99", 59_990_000L, "USD"), null));
    }

    private Catalogue() {
    }

    private static ProductDetails subscription(String id, String name, ProductDetails.PricingPhase... phases) {
        ProductDetails.SubscriptionOfferDetails offer = new ProductDetails.SubscriptionOfferDetails(
                id + ":base", new ProductDetails.PricingPhases(Arrays.asList(phases)));
        return new ProductDetails(id, BillingClient.ProductType.SUBS, name, null, Collections.singletonList(offer));
    }

    private static void add(ProductDetails details) {
        PRODUCTS.put(details.getProductId(), details);
    }

    /** The product with this id and type, or null when the store has none. */
    static ProductDetails find(String productId, String productType) {
        ProductDetails details = PRODUCTS.get(productId);
        return details != null && details.getProductType().equals(productType) ? details : null;
    }

    /** The type of the product with this id, or null when the store has none. */
    static String typeOf(String productId) {
        ProductDetails details = PRODUCTS.get(productId);
        return details == null ? null : details.getProductType();
    }
}
