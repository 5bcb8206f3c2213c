package billing.subscription

import com.miterio.chatbot.billing.model.BillingServerModel
import retrofit2.Response

/**
 * verifyReceipt with its body under the name `params`.
 */
suspend fun SubscriptionApi.verifyReceipt(params: Map<String, String>): Response<BillingServerModel> = verifyReceipt(params)
