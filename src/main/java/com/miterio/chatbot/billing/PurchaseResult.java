/*
 * Purchase outcomes: Success, Cancelled and Pending are shared instances, while Error is built
 * anew with a reason string each time it is needed.
 */
package com.miterio.chatbot.billing;

public abstract class PurchaseResult {

    public static final class Success extends PurchaseResult {
        public static final PurchaseResult.Success INSTANCE = new PurchaseResult.Success();
    }

    public static final class Cancelled extends PurchaseResult {
        public static final PurchaseResult.Cancelled INSTANCE = new PurchaseResult.Cancelled();
    }

    public static final class Pending extends PurchaseResult {
        public static final PurchaseResult.Pending INSTANCE = new PurchaseResult.Pending();
    }

    /**
     * With no shared instance, two Error objects are never the same reference, so test for it with
     * instanceof, not ==.
     */
    public static final class Error extends PurchaseResult {

        public Error(String reason) {
            super();

        }
    }

    // The singletons under their own names, so Kotlin reads PurchaseResult.Pending as a value.
    public static final Pending Pending = PurchaseResult.Pending.INSTANCE;
}
