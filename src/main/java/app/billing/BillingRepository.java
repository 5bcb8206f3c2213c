package app.billing;

import com.google.android.gms.internal.ads.fg;
import com.google.android.gms.internal.ads.v50;
import com.google.android.gms.internal.measurement.t2_2;
import com.miterio.chatbot.billing.BillingClientLifecycle;

import app.core.BillingEvents;
import app.core.PreferencesManager;

import kotlinx.coroutines.flow.n;

import nd.i0_2;

public final class BillingRepository implements BillingEvents {
    public final PreferencesManager preferencesManager;
    public final BillingClientLifecycle billingClient;
    public final kotlinx.coroutines.internal.d_2 scope;
    public final kotlinx.coroutines.flow.g_2 connectionStateFlow;
    public final kotlinx.coroutines.flow.f_2 purchasesFlow;
    public final kotlinx.coroutines.flow.g_2 productsFlow;
    public final n historyFlow;
    public final kotlinx.coroutines.flow.g_2 subscriptionFlow;
    public final kotlinx.coroutines.flow.g_2 billingResultFlow;
    public final kotlinx.coroutines.flow.g_2 errorFlow;

    /**
     * Each field exposes the client flow named on its right, whatever the field's own name says.
     */
    public BillingRepository(BillingClientLifecycle billingClientLifecycle, PreferencesManager preferencesManager) {
        super();
        this.billingClient = billingClientLifecycle;
        this.preferencesManager = preferencesManager;
        this.scope = v50.c(fg.d().J(i0_2.a));
        this.productsFlow = this.billingClient.premiumFlow;
        this.purchasesFlow = this.billingClient.purchaseFlow;
        this.connectionStateFlow = this.billingClient.tokenFlow;
        this.historyFlow = this.billingClient.productDetailsFlow;
        this.subscriptionFlow = this.billingClient.purchaseResultState;
        this.billingResultFlow = this.billingClient.subscriptionStatusFlow;
        this.errorFlow = this.billingClient.connectionFlow;
    }

    @Override
    public final void checkPremium() {
        final kotlinx.coroutines.internal.d_2 scope = this.scope;
        CheckPremiumSuspend checkPremiumSuspend = new CheckPremiumSuspend(this, null);
        t2_2.g(scope, null, checkPremiumSuspend, 3);
    }
}
