package app.billing;

import com.miterio.chatbot.billing.BillingClientLifecycle;

/**
 * Holds the state of one suspended verifyPurchaseWithServer call, so it can pick up where it
 * stopped.
 */
@ad.e_2(c = "com.miterio.chatbot.billing.BillingClientLifecycle", f = "BillingClientLifecycle.kt", l = {493},
        m = "verifyPurchaseWithServer")
public final class VerifyPurchaseContinuation extends ad.c_2 {
    public BillingClientLifecycle L$0;
    public int label;
    public Object result;
    public final BillingClientLifecycle lifecycle;


    public VerifyPurchaseContinuation(BillingClientLifecycle billingClientLifecycle, yc.d_2<? super VerifyPurchaseContinuation> $completion) {
        super((yc.d_2) $completion);
        this.lifecycle = billingClientLifecycle;
    }
    @Override
    public final Object q(Object object) {
        this.result = object;
        // The sign bit of label marks the next call as a resume. The call then reads its state
        // from this object rather than from the null and false arguments.
        this.label |= Integer.MIN_VALUE;
        return BillingClientLifecycle.verifyPurchaseWithServer(this.lifecycle, null, null, false, this);
    }
}
