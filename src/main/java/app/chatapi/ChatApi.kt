package app.chatapi

import com.miterio.chatbot.chat.repository.api.models.BotAnswer
import com.miterio.chatbot.chat.repository.api.models.UserRequest

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface ChatApi {

    /**
     * Posts the dialog's messages to {base}question with the App Check token and the device id;
     * the answer comes back as a BotAnswer.
     */
    @Headers("Content-Type: application/json")
    @POST("question")
    suspend fun askQuestion(
        @Header("FirebaseToken") appCheckToken: String,
        @Header("DeviceId") deviceId: String,
        @Body request: UserRequest
    ): BotAnswer
}
