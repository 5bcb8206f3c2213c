/*
 * Wraps a BillingClientLifecycle, republishes its state and event flows as public fields, and owns
 * a background coroutine scope for billing work. The constructor only copies flow references, so
 * every collector of a field reads the client's own flow and no flow is created or buffered here.
 * initialize, required by BillingEvents, calls checkPremium, which launches CheckPremiumSuspend
 * with this repository as its receiver.
 */
package app.billing;

import com.android.billingclient.api.ProductDetails;
import com.miterio.chatbot.billing.BillingClientLifecycle;
import com.miterio.chatbot.billing.BillingState;
import com.miterio.chatbot.billing.ConnectionState;
import com.miterio.chatbot.billing.PurchaseResult;

import app.core.BillingEvents;
import app.core.PreferencesManager;

import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class BillingRepository implements BillingEvents {
    public final PreferencesManager preferencesManager;
    public final BillingClientLifecycle billingClient;
    public final CoroutineScope scope;
    public final StateFlow<Boolean> connectionStateFlow;
    public final Flow<Boolean> purchasesFlow;
    public final StateFlow<String> productsFlow;
    public final Flow<Map<String, ProductDetails>> historyFlow;
    public final StateFlow<ConnectionState> subscriptionFlow;
    public final StateFlow<BillingState> billingResultFlow;
    public final Flow<PurchaseResult> errorFlow;

    /**
     * Each field exposes the client flow named on its right, whatever the field's own name says.
     * connectionStateFlow is premium, productsFlow the owned product id.
     */
    public BillingRepository(BillingClientLifecycle billingClientLifecycle, PreferencesManager preferencesManager) {
        super();
        this.billingClient = billingClientLifecycle;
        this.preferencesManager = preferencesManager;
        // SupervisorJob keeps one failing child coroutine from cancelling the scope and its other
        // children, and Dispatchers.Default runs them on the shared background thread pool rather
        // than the main thread.
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
        this.productsFlow = this.billingClient.getTokenFlow();
        this.purchasesFlow = this.billingClient.purchaseFlow;
        this.connectionStateFlow = this.billingClient.getPremiumFlow();
        this.historyFlow = this.billingClient.productDetailsFlow;
        this.subscriptionFlow = this.billingClient.purchaseResultState;
        this.billingResultFlow = this.billingClient.getProductDetailsStateFlow();
        this.errorFlow = this.billingClient.connectionFlow;
    }

    @Override
    public final void initialize() {
        // Each call launches one more coroutine, so calling initialize twice leaves two of them
        // running side by side.
        checkPremium();
    }

    public final void checkPremium() {
        final CoroutineScope scope = this.scope;
        // Keeps the stored premium flag in step with premiumFlow for as long as the app runs.
        CheckPremiumSuspend checkPremiumSuspend = new CheckPremiumSuspend(this, null);
        // launch returns at once and its Job is not kept, so the coroutine is tied only to scope;
        // CoroutineStart.DEFAULT schedules it immediately on the Default dispatcher.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, checkPremiumSuspend);
    }
}
