package com.miterio.chatbot.billing;

/**
 * A closed set of billing states. Each case is a singleton, so == or instanceof is enough.
 */
public abstract class BillingState {

    public static final class Idle extends BillingState {
        public static final BillingState.Idle INSTANCE = new BillingState.Idle();
    }

    public static final class Ready extends BillingState {
        public static final BillingState.Ready INSTANCE = new BillingState.Ready();
    }

    public static final class Failed extends BillingState {
        public static final BillingState.Failed INSTANCE = new BillingState.Failed();
    }

    // The singletons under their own names, so Kotlin reads BillingState.Idle as a value.
    public static final Idle Idle = BillingState.Idle.INSTANCE;
    public static final Failed Failed = BillingState.Failed.INSTANCE;
    // ProductDetailsState.Loading, a product details request in flight: PremiumViewModel reads it
    // as Failed and shows its loading state.
    public static final Failed Loading = BillingState.Failed.INSTANCE;
}
