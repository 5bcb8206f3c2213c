package app.billing;

import fd.q_2;
import fd.r_2;

public final class BillingResultHandler {
    public final q_2 response;
    public final r_2 billingResultHolder;



    public BillingResultHandler(q_2 response, r_2 billingResultHolder) {
        super();
        this.response = response;
        this.billingResultHolder = billingResultHolder;
    }
    /**
     * Both holders are overwritten on every call, so the last result wins.
     */
    public final void onBillingResult(m2.e_2 billingResult) {
        final q_2 response = this.response;
        final r_2 billingResultHolder = this.billingResultHolder;
        response.s = billingResult.a;
        billingResultHolder.s = billingResult;
    }
}
