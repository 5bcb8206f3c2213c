/*
 * Declares a Retrofit endpoint that POSTs a UserRequest as JSON to "question" with token and
 * device-id headers; the Continuation parameter makes it a Kotlin suspend call that yields a
 * BotAnswer.
 */
package app.chatapi;

import com.miterio.chatbot.chat.repository.api.models.BotAnswer;
import com.miterio.chatbot.chat.repository.api.models.UserRequest;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface ChatApi {

    @Headers({"Content-Type: application/json"})
    @POST("question")
    Object askQuestion(
            @Header("FirebaseToken") String firebaseToken,
            @Header("DeviceId") String deviceId,
            @Body UserRequest userRequest,
            Continuation<? super BotAnswer> continuation
    );
}
