/*
 * Reply payload; the JSON keys "object" and "created" are mapped onto objectItem and createdAt.
 */
package com.miterio.chatbot.chat.repository.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Each payload carries token usage and a list of candidate choices.
 */
@Keep
data class BotAnswerData(
    val id: String,
    @SerializedName("object")
    val objectItem: String,
    @SerializedName("created")
    val createdAt: Int,
    val model: String,
    val usage: UsageTokens,
    val choices: List<Choice>
)
