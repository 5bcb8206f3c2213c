/*
 * Declares the receipt-check call to the billing server in suspend form: Retrofit posts the string
 * map as the body and resumes with the raw Response.
 */
package billing.subscription;

import com.miterio.chatbot.billing.model.BillingServerModel;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

import retrofit2.Response;

import java.util.Map;

public interface SubscriptionApi {
    @POST("/api/subscriptions/android/chatbot/verify-receipt")
    public abstract Object verifyReceipt(@Body Map<String, String> body,
                                          Continuation<? super Response<BillingServerModel>> continuation);
}
