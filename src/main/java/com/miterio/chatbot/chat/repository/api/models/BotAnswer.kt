/*
 * Top-level reply that Gson fills: a numeric status plus the payload read from the "data" key.
 */
package com.miterio.chatbot.chat.repository.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BotAnswer(
    val status: Int,
    @SerializedName("data")
    val data: BotAnswerData
)
