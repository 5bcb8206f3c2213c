package com.miterio.chatbot.billing

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.android.billingclient.api.BillingFlowParams
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.billing.ObserverSet
import app.billing.ProductIds
import app.billing.PurchaseLauncher
import app.billing.ResultLauncherAware
import app.billing.SubscriptionStore
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.gson.Gson
import com.miterio.chatbot.billing.model.BillingServerModel
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import billing.subscription.ApiResult
import billing.subscription.SubscriptionApi
import billing.subscription.verifyReceipt

class BillingClientLifecycle(
    private val context: Context,
    private val listeners: ObserverSet
) : DefaultLifecycleObserver, PurchasesUpdatedListener, BillingClientStateListener,
    PurchasesResponseListener, PurchaseHistoryResponseListener, Application.ActivityLifecycleCallbacks {

    private val connectionState = MutableStateFlow<ConnectionState>(ConnectionState.Disconnected)
    val connectionStateFlow: StateFlow<ConnectionState> = connectionState.asStateFlow()

    private val productDetailsState = MutableStateFlow<ProductDetailsState>(ProductDetailsState.Idle)
    val productDetailsStateFlow: StateFlow<ProductDetailsState> = productDetailsState.asStateFlow()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    val subscriptionStore = SubscriptionStore(context)
    val premiumState = MutableStateFlow<Boolean>(subscriptionStore.isSubscriptionActive())
    val premiumFlow: StateFlow<Boolean> = premiumState.asStateFlow()
    val tokenState = MutableStateFlow("")
    val tokenFlow: StateFlow<String> = tokenState.asStateFlow()
    /**
     * Default MutableSharedFlow has no replay and no buffer, so values emitted while nothing
     * collects purchaseFlow are dropped.
     */
    val purchaseChannel = MutableSharedFlow<Boolean>()
    @JvmField
    val purchaseFlow: Flow<Boolean> = purchaseChannel.asSharedFlow()
    val subscriptionStatusState = MutableStateFlow<SubscriptionStatus>(SubscriptionStatus.Unknown)
    val subscriptionStatusFlow: StateFlow<SubscriptionStatus> = subscriptionStatusState.asStateFlow()
    /**
     * Pending and failed purchase flows; no replay, like [purchaseFlow]. BillingRepository reads
     * them as connectionFlow (its errorFlow).
     */
    private val purchaseResult = MutableSharedFlow<PurchaseResult>(extraBufferCapacity = 1)
    @JvmField
    val connectionFlow: Flow<PurchaseResult> = purchaseResult.asSharedFlow()
    /**
     * The verification connection state under the name BillingRepository reads (its
     * subscriptionFlow).
     */
    @JvmField
    val purchaseResultState: StateFlow<SubscriptionStatus> = subscriptionStatusFlow


    /**
     * Holds the last created or resumed activity and is not cleared when that activity is
     * destroyed.
     */
    var activity: Activity? = null


    /**
     * Starts as `true` so that the first [onStart] is skipped.
     * Later starts refresh the purchases and the subscription product details.
     */
    private var initialized = true

    /**
     * `true` while a verification request to the server is running.
     * [runServerVerification] does nothing during that time.
     */
    private var verifying = false

    /**
     * Number of reconnection attempts since the last successful billing setup (at most three).
     */
    private var retryCount: Int = 0

    /**
     * Created in onCreate().
     * Since the BillingClient can only be used once, a new instance is created on every onCreate().
     */
    lateinit var billingClient: BillingClient

    /**
     * Retrofit API for remote verification server
     */
    private val api: SubscriptionApi = Retrofit.Builder()
        .baseUrl(System.getProperty("chatbot.validation.url", "https://validation-api.example/"))
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .build().create(SubscriptionApi::class.java)

    /**
     * Adding the observer makes it catch up to the current process state at once, so onCreate (and
     * onStart, if the app is already started) run inside this constructor and create billingClient
     * here. Fields those callbacks use must be declared above this block. addObserver must run on
     * the main thread, and context must be the Application or the cast throws ClassCastException.
     */
    init {
        // Follow the lifecycle of the whole app and keep track of the current activity
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        (context as Application).registerActivityLifecycleCallbacks(this)
    }

    val productDetails = MutableStateFlow<List<ProductDetails>>(emptyList())

    /**
     * The loaded product details by product id.
     */
    @JvmField
    val productDetailsFlow: Flow<Map<String, ProductDetails>> = productDetails.map { list -> list.associateBy { it.productId } }

    /**
     * Request verification of the [subscriptionId] when a user purchases or restores a subscription.
     */
    suspend fun verifyPurchaseWithServer(
        purchaseToken: String, subscriptionId: String, isProduct: Boolean
    ): ApiResult<BillingServerModel> {
        verifying = true
        return try {
            val response = api.verifyReceipt(
                params = mapOf(
                    "purchase_token" to purchaseToken,
                    "subscription_id" to subscriptionId,
                    "is_product" to isProduct.toString()
                )
            )
            // Reset on both the success path and the exception path, so a failed request does not
            // block later verifications.
            verifying = false
            // Only a verified receipt is a success: a refusal comes without purchase data.
            if (response.isSuccessful && response.body()?.isVerified == true) {
                ApiResult.Success(response.body() as BillingServerModel)
            } else {
                ApiResult.Failure(response.message(), null)
            }
        } catch (e: Exception) {
            verifying = false
            // The exception message may be null, so a fixed text is used instead.
            ApiResult.Failure(e.message ?: "catch posts", e)
        }
    }

    fun runServerVerification(
        token: String,
        productsList: List<String>,
        status: Int? = null,
        isProduct: Boolean = false,
        billingEventListener: ((Boolean) -> Unit)? = null
    ) {
        Log.d(TAG, "runServerVerification")

        Log.d(
            TAG, "purchaseToken: $token," +
                    " products:" +
                    " [${productsList.joinToString()}]"
        )

        // While a verification is running the whole call is dropped, so billingEventListener is
        // never invoked for it.
        if (!verifying) {
            scope.launch {
                var isVerified = false
                productsList.forEach { productId ->
                    val response = verifyPurchaseWithServer(
                        purchaseToken = token,
                        subscriptionId = productId,
                        isProduct = isProduct
                    )
                    // isVerified is overwritten per product, so the value after the loop is the
                    // result for the last product; earlier failures are only logged. A Failure
                    // counts as not verified.
                    isVerified = when (response) {
                        is ApiResult.Success -> response.data.isVerified
                        is ApiResult.Failure -> false
                        // ApiResult is a Java class, so the compiler cannot see that the two cases are all.
                        else -> false
                    }
                    if (!isVerified) {
                        Log.e(TAG, "Failed purchase verification for $productId")
                    }
                }
                // Only callers that pass a state of PURCHASED get an acknowledgment.
                // processHistoryItems passes none, so history items are verified but never
                // acknowledged here.
                if (isVerified && status == Purchase.PurchaseState.PURCHASED) {
                    acknowledgePurchase(token)
                }
                // Runs on the scope's Dispatchers.Default thread, not on the main thread.
                billingEventListener?.invoke(isVerified)
            }
        }
    }

    /**
     * A purchase, with its state: the full verification ([runServerVerificationSuspend]), which
     * turns premium on only for a verified receipt and stores its expiry. The form above, used for
     * history items, only verifies.
     */
    fun runServerVerification(token: String, productsList: List<String>, status: Int) {
        scope.launch {
            runServerVerificationSuspend(this@BillingClientLifecycle, productsList, token, status, null, false)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        // The first start is skipped because the billing setup started in onCreate already queries
        // details and purchases in onBillingSetupFinished.
        if (!initialized) {
            // When the client is not ready, the queries are left to onBillingSetupFinished after
            // reconnecting, and premium falls back to the stored status.
            if (!billingClient.isReady) {
                connectionState.value = ConnectionState.Connecting
                // Reconnect and fall back to the locally stored subscription status.
                billingClient.startConnection(this)
                Log.e("Premium", "Set with checkSubStatusLocally result ${subscriptionStore.isSubscriptionActive()}")
                premiumState.value = subscriptionStore.isSubscriptionActive()
                return
            }
            // Purchases are re-queried only after the stored next check time has passed; product
            // details are refreshed on every later start.
            if (System.currentTimeMillis() > subscriptionStore.getNextCheckTime()) {
                queryPurchases()
            }
            querySubscriptionDetails()
        }
        initialized = false
    }

    override fun onCreate(owner: LifecycleOwner) {
        Log.d(TAG, "ON_CREATE")
        // Create a new BillingClient in onCreate().
        // Since the BillingClient can only be used once, we need to create a new instance
        // after ON_DESTROY.
        startBillingConnection()
    }

    /**
     * When the lifecycle ends, we check if the BillingClient is connected. If it is, we close the connection.
     **/
    override fun onDestroy(owner: LifecycleOwner) {
        Log.d(TAG, "ON_DESTROY")
        if (billingClient.isReady) {
            Log.d(TAG, "BillingClient can only be used once -- closing connection")
            // BillingClient can only be used once. After calling this method here,
            // we must create a new instance (on ON_CREATE)
            billingClient.endConnection()
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.d(TAG, "onBillingSetupFinished: $responseCode $debugMessage")
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            // A successful setup resets the retry budget for later disconnects.
            retryCount = 0
            connectionState.value = ConnectionState.Connected
            querySubscriptionDetails()
            queryPurchases()
        }
        if (responseCode == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE ||
            responseCode == BillingClient.BillingResponseCode.ERROR
        ) {
            Log.e("Premium", "Set with checkSubStatusLocally result AFTER ERROR ${subscriptionStore.isSubscriptionActive()}")
            connectionState.value = ConnectionState.Disconnected
            // Setup errors and disconnects share retryCount, so at most three new clients are
            // built until a setup succeeds. Other non-OK codes neither retry nor change
            // connectionState.
            if (retryCount < 3) {
                startBillingConnection()
                retryCount++
            }
            premiumState.value = subscriptionStore.isSubscriptionActive()
        }
    }

    override fun onBillingServiceDisconnected() {
        Log.d(TAG, "onBillingServiceDisconnected")
        connectionState.value = ConnectionState.Disconnected
        if (retryCount < 3) {
            startBillingConnection()
            retryCount++
        }
    }

    /**
     * Acknowledge a purchase.
     *
     * Recoverable errors are retried with an exponential delay.
     * Returns `true` when the purchase is acknowledged or already owned.
     */
    suspend fun acknowledgePurchase(purchaseToken: String?): Boolean {
        // Throws IllegalArgumentException with this message when the token is null.
        @Suppress("NAME_SHADOWING") val purchaseToken = requireNotNull(purchaseToken) {
            "Purchase token must be set"
        }
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()

        // Attempt to acknowledge a purchase 3 times.
        for (number in 1..3) {
            var responseCode = 500
            var acknowledgeResult: BillingResult? = null
            // Waits for the callback, so the result is read only once it has arrived.
            suspendCoroutine { continuation ->
                billingClient.acknowledgePurchase(params) { billingResult ->
                    responseCode = billingResult.responseCode
                    acknowledgeResult = billingResult
                    continuation.resume(Unit)
                }
            }
            when {
                responseCode == BillingClient.BillingResponseCode.OK -> {
                    Log.i(TAG, "Acknowledge success - token: $purchaseToken")
                    return true
                }
                responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    Log.i(TAG, "Token $purchaseToken is already owned.")
                    return true
                }
                responseCode in listOf(
                    BillingClient.BillingResponseCode.ERROR,
                    BillingClient.BillingResponseCode.SERVICE_DISCONNECTED
                ) -> {
                    // Backoff doubles per attempt: 2^1*500 = 1000 ms, then 2000 ms, then 4000 ms.
                    // The third wait still happens before the loop ends and false is returned.
                    delay(2.0.pow(number).toLong() * 500L)
                    // No retry log on the last attempt, because none follows.
                    if (number < 3) {
                        Log.w(
                            TAG,
                            "Retrying($number) to acknowledge for token $purchaseToken - code: " +
                                    "${acknowledgeResult!!.responseCode}, message: ${acknowledgeResult!!.debugMessage}"
                        )
                    }
                }
                // These codes stop the loop at once instead of retrying, and the method returns
                // false.
                responseCode in listOf(
                    BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
                    BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
                    BillingClient.BillingResponseCode.DEVELOPER_ERROR
                ) || isUnexpectedResponse(responseCode) -> {
                    Log.e(
                        TAG,
                        "Failed to acknowledge for token $purchaseToken - code: " +
                                "${acknowledgeResult!!.responseCode}, message: ${acknowledgeResult!!.debugMessage}"
                    )
                    break
                }
            }
        }
        return false
    }

    /**
     * A response the acknowledgement loop neither accepts nor retries.
     */
    private fun isUnexpectedResponse(responseCode: Int): Boolean = responseCode !in listOf(
        BillingClient.BillingResponseCode.OK,
        BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED,
        BillingClient.BillingResponseCode.ERROR,
        BillingClient.BillingResponseCode.SERVICE_DISCONNECTED
    )

    /**
     * Starts the store's purchase flow for [productId] in the tracked [activity]; the outcome
     * arrives in [onPurchasesUpdated]. Returns false when no flow could be started.
     */
    fun launchBillingFlow(productId: String): Boolean {
        val details = productDetails.value.firstOrNull { it.productId == productId } ?: return false
        val currentActivity = activity ?: return false
        if (!billingClient.isReady) return false
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        // A subscription is bought through one of its offers.
        details.subscriptionOfferDetails?.firstOrNull()?.let { productParams.setOfferToken(it.offerToken) }
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams.build())).build()
        return billingClient.launchBillingFlow(currentActivity, params).responseCode == BillingClient.BillingResponseCode.OK
    }

    /**
     *  Creates a new [BillingClient] and starts connecting it to Google Play.
     */
    fun startBillingConnection() {
        // Billing Library requires enablePendingPurchases before build(); build() throws without
        // it.
        billingClient = BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases()
            .build()

        if (!billingClient.isReady) {
            Log.d(TAG, "BillingClient: Start connection...")
            connectionState.value = ConnectionState.Connecting
            billingClient.startConnection(this)
        }
    }


    /**
     * Handle a callback that purchases were updated from the Billing library
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.d(TAG, "onPurchasesUpdated: $responseCode $debugMessage")
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if (purchases == null) {
                    Log.d(TAG, "onPurchasesUpdated: null purchase list")
                }
                if (purchases?.firstOrNull()?.purchaseState == Purchase.PurchaseState.PENDING) {
                    purchaseResult.tryEmit(PurchaseResult.Pending)
                }
                // A null list is treated like an empty one, which clears the stored subscription.
                processPurchases(purchases)
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                Log.i(TAG, "onPurchasesUpdated: User canceled the purchase")
                publishPurchaseUpdate(PurchaseLauncher())
                // Resetting the flag makes the next onStart skip its refresh after a cancelled,
                // already-owned or developer-error purchase flow.
                this.initialized = true
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Log.i(TAG, "onPurchasesUpdated: The user already owns this item")
                publishPurchaseUpdate(PurchaseLauncher())
                this.initialized = true
            }
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                Log.e(
                    TAG,
                    "onPurchasesUpdated: Developer error means that Google Play " +
                            "does not recognize the configuration. If you are just getting started, " +
                            "make sure you have configured the application correctly in the " +
                            "Google Play Console. The product ID must match and the APK you " +
                            "are using must be signed with release keys."
                )
                publishPurchaseUpdate(PurchaseLauncher())
                this.initialized = true
            }
            else -> purchaseResult.tryEmit(PurchaseResult.Error(debugMessage))
        }
    }

    /**
     * Handle Purchase History callback
     */
    override fun onPurchaseHistoryResponse(
        billingResult: BillingResult,
        purchaseHistoryRecords: MutableList<PurchaseHistoryRecord>?
    ) {
        Log.d(
            TAG, "onPurchaseHistoryResponse: ${billingResult.responseCode} ${billingResult.debugMessage}"
        )
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            if (purchaseHistoryRecords == null) {
                Log.d(TAG, "onPurchaseHistoryResponse: null purchase list")
                processHistoryItems(null)
            } else {
                processHistoryItems(purchaseHistoryRecords)
            }
        } else {
            // A failed history query is reported as not verified.
            scope.launch {
                purchaseChannel.emit(false)
            }
        }
    }

    /**
     * Receives the current subscription purchases requested in [queryPurchases].
     */
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchasesList: MutableList<Purchase>) {
        // The response code is not checked, so any empty list returned here clears the stored
        // subscription.
        processPurchases(purchasesList)
    }

    /**
     * Helper function to call added listeners after a purchase attempt was made.
     */
    fun publishPurchaseUpdate(purchaseResult: Any?) {
        // Listeners are called on the main thread.
        scope.launch(Dispatchers.Main) {
            listeners.observers.forEach {
                it.setResultLauncher(purchaseResult)
            }
        }
    }

    /**
     * Send purchase history to be verified on the backend.
     */
    private fun processHistoryItems(purchaseHistoryItems: List<PurchaseHistoryRecord>?) {
        Log.d(
            TAG,
            "processHistoryItems: ${purchaseHistoryItems?.size} item(s)"
        )
        // Uses the same three keys as processPurchases, so both paths forget the same stored
        // subscription.
        if (purchaseHistoryItems.isNullOrEmpty()) {
            Log.d(TAG, "processHistoryItems: No active items")
            // Forget the locally stored subscription
            subscriptionStore.preferences.edit()
                .remove("PREFERENCES_START_TIME")
                .remove("PREFERENCES_EXPIRE_TIME")
                .remove("PREFERENCES_PRODUCT_ID")
                .apply()
            scope.launch {
                purchaseChannel.emit(false)
            }
        } else {
            // Shared by all item callbacks; the value is emitted once, when the callback for the
            // last index runs.
            var anyVerified = false
            purchaseHistoryItems.forEachIndexed { index, purchase ->
                runServerVerification(
                    token = purchase.purchaseToken,
                    productsList = purchase.products,
                ) { isVerified ->
                    scope.launch {
                        if (isVerified) {
                            anyVerified = true
                        }
                        // Report the combined result once the last history item has been checked
                        if (index == purchaseHistoryItems.lastIndex) {
                            purchaseChannel.emit(anyVerified)
                        }
                    }
                }
            }
        }
    }

    /**
     * Send the first purchase to be verified on the backend.
     */
    private fun processPurchases(purchaseItems: List<Purchase>?) {
        Log.d(TAG, "processPurchases: ${purchaseItems?.size} purchase(s)")
        if (purchaseItems.isNullOrEmpty()) {
            Log.d(TAG, "processPurchases: No active purchases")
            // Forget the locally stored subscription
            subscriptionStore.preferences.edit()
                .remove("PREFERENCES_START_TIME")
                .remove("PREFERENCES_EXPIRE_TIME")
                .remove("PREFERENCES_PRODUCT_ID")
                .apply()
            // Reported as not verified, which ends a restore that finds nothing.
            scope.launch { purchaseChannel.emit(false) }
        } else {
            // Only the first purchase is verified; any further purchases in the list are ignored.
            val purchase = purchaseItems.first()

            runServerVerification(
                token = purchase.purchaseToken,
                productsList = purchase.products,
                status = purchase.purchaseState,
            )
        }
    }

    /**
     * Query Google Play Billing for existing subscription purchases.
     *
     * Reconnects first if the BillingClient is not ready.
     * The result arrives in [onQueryPurchasesResponse].
     */
    fun queryPurchases() {
        if (!billingClient.isReady) {
            Log.e(TAG, "queryPurchases: BillingClient is not ready")
            connectionState.value = ConnectionState.Connecting
            billingClient.startConnection(this)
            return
        }

        // Only subscriptions are queried; one-time products are not requested here.
        billingClient.queryPurchasesAsync(BillingClient.ProductType.SUBS, this)
    }

    /**
     * Query Google Play Billing for the details of the subscription products.
     */
    private fun querySubscriptionDetails() {
        Log.d(TAG, "querySubscriptionsProductDetails")
        val productList = ProductIds.subscriptionProductIds
        // Set back to Idle in the callback whatever the result, so Loading only marks a request in
        // flight.
        productDetailsState.value = ProductDetailsState.Loading

        val params = QueryProductDetailsParams.newBuilder().setProductList(
            productList.map { productId ->
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            }
        )

        Log.i(TAG, "queryProductDetailsAsync")

        billingClient.queryProductDetailsAsync(params.build()) { billingResult, productDetailsList ->
            Log.d(
                TAG, "onProductDetailsResponse: ${billingResult.responseCode} ${billingResult.debugMessage}"
            )
            // On an error or an empty result productDetails keeps its previous list.
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                Log.w(TAG, productDetailsList.toString())
            } else {
                Log.i(TAG, "onProductDetailsResponse: $productDetailsList")
                if (productDetailsList.isEmpty()) {
                    Log.w(
                        TAG,
                        "onProductDetailsResponse: " +
                                "Found null or empty product details. " +
                                "Check to see if the products $productList are correctly published " +
                                "in the Google Play Console."
                    )
                } else {
                    productDetails.value = productDetailsList
                }
            }
            productDetailsState.value = ProductDetailsState.Idle
        }
    }


    /**
     * Created and resumed both update the activity so it follows the one most recently shown.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        this.activity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        this.activity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    companion object {
        private const val TAG = "BillingLifecycle"

        /** verifyPurchaseWithServer in the static form its continuation class calls. */
        @JvmStatic
        suspend fun verifyPurchaseWithServer(
            lifecycle: BillingClientLifecycle, purchaseToken: String, subscriptionId: String, isProduct: Boolean
        ) = lifecycle.verifyPurchaseWithServer(purchaseToken, subscriptionId, isProduct)
    }
}
