/*
 * One candidate answer: its message, its position in the list, and the reason from
 * "finish_reason".
 */
package com.miterio.chatbot.chat.repository.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Choice(
    val message: BotAnswerMessage,
    @SerializedName("finish_reason")
    val finishReason: String,
    val index: Int
)
