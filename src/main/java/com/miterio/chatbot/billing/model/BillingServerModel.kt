package com.miterio.chatbot.billing.model

/**
 * The verification server's answer to verify-receipt, read by Gson under these field names.
 * [data] describes the store purchase and comes only with a verified receipt; the times are
 * epoch milliseconds, sent as strings.
 */
class BillingServerModel(val isVerified: Boolean, val data: Data) {
    class Data(val acknowledgementState: Int?, val expiryTimeMillis: String?, val startTimeMillis: String?)
}
