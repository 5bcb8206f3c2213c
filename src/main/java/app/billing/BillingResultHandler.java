/*
 * Copies a BillingResult into two Ref holders shared with the code that built this handler: the
 * response code into an IntRef and the whole result into an ObjectRef. Until onBillingResult runs,
 * both refs keep whatever values they were created with.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;

import kotlin.jvm.internal.Ref;

public final class BillingResultHandler {
    public final Ref.IntRef response;
    public final Ref.ObjectRef<BillingResult> billingResultHolder;



    public BillingResultHandler(Ref.IntRef response, Ref.ObjectRef<BillingResult> billingResultHolder) {
        super();
        this.response = response;
        this.billingResultHolder = billingResultHolder;
    }
    public final void onBillingResult(BillingResult billingResult) {
        final Ref.IntRef response = this.response;
        final Ref.ObjectRef<BillingResult> billingResultHolder = this.billingResultHolder;
        response.element = billingResult.getResponseCode();
        billingResultHolder.element = billingResult;
    }
}
