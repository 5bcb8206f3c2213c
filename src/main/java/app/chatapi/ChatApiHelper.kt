package app.chatapi

import android.content.Context
import app.appcheck.AppCheckInitializer
import app.appcheck.AppCheckResultHandler
import app.appcheck.AppCheckTokenModel
import com.google.firebase.FirebaseException
import com.miterio.chatbot.R
import com.miterio.chatbot.chat.repository.api.models.BotAnswer
import com.miterio.chatbot.chat.repository.api.models.BotAnswerData
import com.miterio.chatbot.chat.repository.api.models.BotAnswerMessage
import com.miterio.chatbot.chat.repository.api.models.Choice
import com.miterio.chatbot.chat.repository.api.models.UsageTokens
import com.miterio.chatbot.chat.repository.api.models.UserRequest
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.suspendCoroutine

class ChatApiHelper(
    private val context: Context,
    private val chatApi: ChatApi,
    private val appCheckManager: AppCheckInitializer
) {

    /**
     * Builds a stand-alone answer with zero token usage and one "error" choice carrying the
     * localized connection error text. Callers can then show a failure like any other reply.
     */
    fun buildErrorAnswer(): BotAnswer {
        val usage = UsageTokens(
            total_tokens = 0,
            completion_tokens = 0,
            prompt_tokens = 0
        )

        val errorMessage = BotAnswerMessage(
            role = "assistant",
            content = context.getString(R.string.api_error_connection)
        )

        val choice = Choice(errorMessage, "error", 0)

        val botAnswerData = BotAnswerData("", "", 0, "", usage, listOf(choice))

        return BotAnswer(0, botAnswerData)
    }

    suspend fun sendQuestionInternal(
        userRequest: UserRequest,
        token: AppCheckTokenModel
    ): BotAnswer {
        val result = try {
            chatApi.askQuestion(
                appCheckToken = token.token,
                deviceId = token.deviceId,
                request = userRequest
            )
        } catch (exception: CancellationException) {
            // A cancelled caller stops here instead of going on with the error answer.
            throw exception
        } catch (exception: Throwable) {
            null
        }
        // Every other Throwable thrown by the call is turned into the error answer instead of reaching
        // the caller.
        return result ?: buildErrorAnswer()
    }

    suspend fun sendQuestion(userRequest: UserRequest): BotAnswer {
        // Waits for the App Check token before the request is sent
        val tokenI = suspendCoroutine { continuation ->
            val callback = AppCheckResultHandler(appCheckManager, continuation)
            // Without App Check (not set up at start) the handler is called at once with an error.
            appCheckManager.appCheck?.getAppCheckToken(false)?.addOnCompleteListener { task ->
                callback(if (task.isSuccessful) task.result?.token else null, task.exception)
            } ?: callback(null, FirebaseException("No App Check"))
        }
        // Any result other than an AppCheckTokenModel returns the error answer without calling the
        // API.
        return if (tokenI !is AppCheckTokenModel) {
            buildErrorAnswer()
        } else {
            sendQuestionInternal(
                userRequest = userRequest,
                token = tokenI
            )
        }
    }
}
