/*
 * Lists the product ids on sale: two subscription ids and one one-time id. getOneTimeProductIds
 * returns the shared list itself.
 */
package app.billing;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ProductIds {
    public static final List<String> subscriptionProductIds = CollectionsKt.listOf("com.chatbot.1month", "com.chatbot.1year");
    public static final List<String> oneTimeProductIds = CollectionsKt.listOf("com.chatbot.onetime");

    public static List<String> getOneTimeProductIds() {
        return oneTimeProductIds;
    }
}
