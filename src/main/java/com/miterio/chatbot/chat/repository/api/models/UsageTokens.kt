/*
 * Token counts from the reply; the snake_case JSON keys are mapped onto camelCase properties.
 */
package com.miterio.chatbot.chat.repository.api.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops minification from removing the class, which Gson reaches only by reflection.
 */
@Keep
data class UsageTokens(
    @SerializedName("prompt_tokens")
    val promptTokens: Int,
    @SerializedName("completion_tokens")
    val completionTokens: Int,
    @SerializedName("total_tokens")
    val totalTokens: Int
)
