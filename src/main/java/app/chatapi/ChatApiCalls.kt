package app.chatapi

import com.miterio.chatbot.chat.repository.api.models.BotAnswer
import com.miterio.chatbot.chat.repository.api.models.UsageTokens
import com.miterio.chatbot.chat.repository.api.models.UserRequest

// ChatApiHelper's forms of the API's calls and models.

/** Posts the question (Kotlin sees ChatApi.askQuestion as a suspending call; named here). */
suspend fun ChatApi.askQuestion(appCheckToken: String, deviceId: String, request: UserRequest): BotAnswer =
    askQuestion(appCheckToken, deviceId, request)

/** The usage with the names of its JSON fields. */
fun UsageTokens(total_tokens: Int, completion_tokens: Int, prompt_tokens: Int): UsageTokens =
    UsageTokens(promptTokens = prompt_tokens, completionTokens = completion_tokens, totalTokens = total_tokens)
