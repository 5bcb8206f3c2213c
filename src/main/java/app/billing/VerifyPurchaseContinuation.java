/*
 * Carries the suspended state of BillingClientLifecycle.verifyPurchaseWithServer between
 * suspension and resumption, with label, L$0 and result holding that state. When the awaited work
 * completes, invokeSuspend records the result and calls the function again with this continuation
 * so it continues from the saved point.
 */
package app.billing;

import com.miterio.chatbot.billing.BillingClientLifecycle;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Links this continuation to the Kotlin function and source line it belongs to, for debuggers and
 * coroutine stack traces.
 */
@DebugMetadata(c = "com.miterio.chatbot.billing.BillingClientLifecycle", f = "BillingClientLifecycle.kt", l = {493},
        m = "verifyPurchaseWithServer")
public final class VerifyPurchaseContinuation extends ContinuationImpl {
    public BillingClientLifecycle L$0;
    public int label;
    public Object result;
    public final BillingClientLifecycle lifecycle;


    public VerifyPurchaseContinuation(BillingClientLifecycle billingClientLifecycle, Continuation<? super VerifyPurchaseContinuation> $completion) {
        super((Continuation) $completion);
        this.lifecycle = billingClientLifecycle;
    }
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit of label tells verifyPurchaseWithServer that it is being resumed
        // with this continuation rather than called afresh.
        this.label |= Integer.MIN_VALUE;
        return BillingClientLifecycle.verifyPurchaseWithServer(this.lifecycle, null, null, false, this);
    }
}
