package app.chatapi;

import com.miterio.chatbot.chat.repository.api.models.BotAnswer;
import com.miterio.chatbot.chat.repository.api.models.UserRequest;

import fe.i_2;
import fe.k_2;
import fe.o_2;

import coroutine.context.d_2;

public interface ChatApi {

    /**
     * The answer comes back as a BotAnswer through the continuation; the return value is an
     * untyped Object.
     */
    @k_2({"Content-Type: application/json"})
    @o_2("question")
    Object askQuestion(
            @i_2("FirebaseToken") String firebaseToken,
            @i_2("DeviceId") String deviceId,
            @fe.a_2 UserRequest userRequest,
            d_2<? super BotAnswer> continuation
    );
}
