package app.billing;

import java.util.List;

public final class ProductIds {
    /**
     * These ids are also compared as literals in SubscriptionStore and ProductDetailsMapper, so
     * keep them in step.
     */
    public static final List<String> subscriptionProductIds = a5.i_2.l(new String[]{"com.chatbot.1month", "com.chatbot.1year"});
    public static final List<String> oneTimeProductIds = a5.i_2.k("com.chatbot.onetime");
}
