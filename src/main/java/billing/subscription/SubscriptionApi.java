package billing.subscription;

import com.miterio.chatbot.billing.model.BillingServerModel;

import coroutine.context.Continuation;

import httpapi.BodyParam;
import httpapi.PostRequest;

import httpclient.HttpResponse;

import java.util.Map;

public interface SubscriptionApi {
    /**
     * Suspending POST. The map is sent as the request body and the response is parsed into
     * BillingServerModel.
     */
    @PostRequest("/api/subscriptions/android/chatbot/verify-receipt")
    public abstract Object verifyReceipt(@BodyParam Map<String, String> body,
                                          Continuation<? super HttpResponse<BillingServerModel>> continuation);
}
