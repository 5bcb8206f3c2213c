/*
 * Turns billing events into one purchase UI state and a list of plan items for the paywall. The
 * constructor registers a purchase-result observer and starts five collectors on the shared job.
 * Each collector maps one repository flow to a PurchaseState through updateState.
 * launchBillingFlow and purchase set Loading and raise awaitingPurchase before calling the billing
 * client, and the observer acts only while that flag is set. BillingStateCollector and
 * SubscriptionStateCollector compare each value with the one seen before it, and with
 * isSubscribed, to decide when to show Idle.
 */
package premium

import android.util.Log
import utils.ListUtils
import app.billing.BillingRepository
import app.billing.ObserverSet
import app.billing.ProductDetailsMapper
import app.billing.PurchaseLauncherWithRequestCode
import app.billing.ResultLauncherAware
import app.core.ResourceProvider
import app.viewmodel.BaseSharedViewModel
import billing.PremiumItem
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryPurchasesParams
import com.miterio.chatbot.R
import com.miterio.chatbot.billing.BillingClientLifecycle
import com.miterio.chatbot.billing.BillingState
import com.miterio.chatbot.billing.PurchaseResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PremiumViewModel(
    private val billingAppManager: BillingRepository,
    billingUpdateListenersManager: ObserverSet,
    private val productDetailsMapper: ProductDetailsMapper,
    private val resourceProvider: ResourceProvider
) : BaseSharedViewModel<Unit?, Unit, Unit>(null) {

    /**
     * Holds the previous value from errorFlow. SubscriptionStateCollector reads it before
     * overwriting it, so its Idle case depends on Pending having come just before.
     */
    private var lastBillingState: PurchaseResult? = null
    /**
     * Holds the previous value from billingResultFlow, kept the same way by BillingStateCollector.
     */
    private var lastPurchaseState: BillingState? = null
    /**
     * Set by launchBillingFlow and purchase. While it is false the purchase-result observer
     * returns at once, so a result with no request in flight changes nothing.
     */
    var awaitingPurchase: Boolean = false
    /**
     * True only while the last state passed to updateState was Loading.
     */
    private var isSubscribed: Boolean = false
    /**
     * Starts at Expired. It holds null only for an instant inside updateState.
     */
    private val mutableUiState = MutableStateFlow<PurchaseState?>(PurchaseState.Expired)

    private val mutableProducts = MutableStateFlow<List<PremiumItem>>(emptyList())
    val products: StateFlow<List<PremiumItem>> = mutableProducts.asStateFlow()
    // The same list under the name the paywall (Java) reads.
    @JvmField
    val premiumItems: StateFlow<List<PremiumItem>> = products
    val uiState: StateFlow<PurchaseState?> = mutableUiState.asStateFlow()
    /**
     * Read synchronously as the selected product id when plan items are built, so its value at
     * that moment decides isSelected.
     */
    private val productMapFlow: StateFlow<String?> = billingAppManager.productsFlow
    init {
        // Map the result of an awaited purchase to a UI state.
        billingUpdateListenersManager.observers.add(object : ResultLauncherAware {
            override fun setResultLauncher(resultLauncher: Any?) {
                // Branches are tested in order, so the awaiting check comes first. A null launcher
                // maps to Success, a PurchaseLauncherWithRequestCode to Unknown, and anything else
                // to Closed.
                when {
                    awaitingPurchase.not() -> return
                    resultLauncher == null -> updateState(PurchaseState.Success)
                    resultLauncher is PurchaseLauncherWithRequestCode -> updateState(PurchaseState.Unknown)
                    else -> updateState(PurchaseState.Closed)
                }
                // Cleared after any mapped result, so a second callback for the same purchase
                // returns early.
                awaitingPurchase = false
            }
        })

        // Each flow gets its own coroutine on the shared job, so a suspended collector does not
        // hold up the others.
        scope().launch {
            billingAppManager.purchasesFlow.collect(BooleanStateCollector())
        }
        scope().launch {
            billingAppManager.historyFlow.collect(ProductMapCollector())
        }
        scope().launch {
            billingAppManager.subscriptionFlow.collect(PurchaseStateCollector())
        }
        scope().launch {
            billingAppManager.billingResultFlow.collect(BillingStateCollector())
        }
        scope().launch {
            billingAppManager.errorFlow.collect(SubscriptionStateCollector())
        }
    }

    private fun scope() = sharedJob

    fun launchBillingFlow() {
        updateState(PurchaseState.Loading)
        awaitingPurchase = true
        val billingClientLifecycle: BillingClientLifecycle = this.billingAppManager.billingClient
        // When the client is not ready, only an error is logged; the state stays Loading and
        // awaitingPurchase stays true.
        if (!billingClientLifecycle.billingClient.isReady) {
            Log.e("BillingLifecycle", "launchBillingFlow: BillingClient is not ready")
        } else {
            // Refresh owned subscriptions and in-app purchases.
            billingClientLifecycle.billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType("subs").build(),
                billingClientLifecycle
            )
            // Both queries report to the same lifecycle listener: one for subscriptions, one for
            // one-time products.
            billingClientLifecycle.billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType("inapp").build(),
                billingClientLifecycle
            )
        }
    }

    /**
     * Buys the plan with this product id through the store; the result comes back to the listener
     * above.
     */
    fun purchase(productId: String) {
        updateState(PurchaseState.Loading)
        awaitingPurchase = true
        // A false return is treated as the flow not opening, so the flag is dropped and a Failure
        // with the load-error text replaces Loading.
        if (!billingAppManager.billingClient.launchBillingFlow(productId)) {
            awaitingPurchase = false
            updateState(PurchaseState.Failure(resourceProvider.getString(R.string.subscriptions_load_failed_error_alert_message)))
        }
    }

    /**
     * All writes to mutableUiState happen here, which also keeps isSubscribed in step with
     * Loading.
     */
    private fun updateState(state: PurchaseState) {
        // StateFlow drops a value equal to the current one. Passing through null first lets a
        // repeated state, such as Loading twice, reach a collector that observes the null.
        if (mutableUiState.value != null) {
            mutableUiState.value = null // clean old state
        }
        // Ensure the old state is purged before committing to
        // the UI.
        mutableUiState.value = state

        // Remember whether the loading state is shown.
        isSubscribed = (state == PurchaseState.Loading)
    }

    inner class ProductMapCollector : FlowCollector<Map<String?, ProductDetails?>> {
        override suspend fun emit(value: Map<String?, ProductDetails?>) {
            // Build the monthly and yearly items and mark the selected product.
            val subscription = productDetailsMapper.map(value["com.chatbot.1month"])

            // Selection follows the current value of productMapFlow; if it holds neither id,
            // neither item is selected.
            subscription?.isSelected = productMapFlow.value == "com.chatbot.1month"
            // The paywall shows the monthly plan with its saving.
            subscription?.isDiscounted = true

            val subscriptionYearly = productDetailsMapper.map(value["com.chatbot.1year"])
            subscriptionYearly?.isSelected = productMapFlow.value == "com.chatbot.1year"
            subscriptionYearly?.isYearlySub = true

            // The monthly item comes first and the yearly item second. Either may be null when the
            // map lacks its id or the mapper returns null.
            mutableProducts.value = ListUtils.toList(arrayOf(subscription, subscriptionYearly))
        }
    }

    inner class BooleanStateCollector : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // true maps to Empty, false to Cancelled.
            val state = when {
                value -> PurchaseState.Empty
                else -> PurchaseState.Cancelled
            }
            updateState(state)
        }
    }

    /**
     * Show the loading state again while a purchase is awaited.
     */
    inner class PurchaseStateCollector :
        FlowCollector<com.miterio.chatbot.billing.SubscriptionState> {
        override suspend fun emit(value: com.miterio.chatbot.billing.SubscriptionState) {
            // Only Connecting is handled, and only while a purchase is awaited; other values leave
            // the state unchanged.
            when (value) {
                is com.miterio.chatbot.billing.ConnectionState.Connecting -> {
                    if (awaitingPurchase) {
                        updateState(PurchaseState.Loading)
                    }
                }
            }
        }
    }

    /**
     * Update the UI based on the last billing state.
     */
    inner class BillingStateCollector : FlowCollector<BillingState> {
        override suspend fun emit(value: BillingState) {
            // Failed maps to Loading and Ready to a load-error Failure. Idle gives Idle only after
            // a Failed while Loading shows, so Failed then Idle yields Loading, then Idle.
            when {
                value is BillingState.Failed -> updateState(PurchaseState.Loading)
                value is BillingState.Ready -> updateState(
                    PurchaseState.Failure(
                        resourceProvider.getString(
                            R.string.subscriptions_load_failed_error_alert_message
                        )
                    )
                )

                value is BillingState.Idle && lastPurchaseState == BillingState.Failed && isSubscribed -> updateState(
                    PurchaseState.Idle
                )
            }
            // Stored after the when so the next value is compared with this one.
            lastPurchaseState = value
        }
    }

    inner class SubscriptionStateCollector : FlowCollector<PurchaseResult> {
        override suspend fun emit(value: PurchaseResult) {
            // Pending shows Loading and Error shows a Failure. Any other value gives Idle only if
            // the previous value was Pending and Loading still shows, so Pending followed by
            // another result ends the loading.
            when {
                value is PurchaseResult.Pending -> updateState(PurchaseState.Loading)
                value is PurchaseResult.Error -> updateState(
                    PurchaseState.Failure(
                        resourceProvider.getString(
                            R.string.subscriptions_load_failed_error_alert_message
                        )
                    )
                )

                lastBillingState == PurchaseResult.Pending && isSubscribed -> updateState(
                    PurchaseState.Idle
                )
            }
            // Recorded last, so the Pending check above sees the previous value rather than this
            // one.
            lastBillingState = value
        }
    }

}
