/*
 * Role and content pair that Gson reads from inside each Choice.
 */
package com.miterio.chatbot.chat.repository.api.models

import androidx.annotation.Keep

@Keep
data class BotAnswerMessage(
    val role: String,
    val content: String

)
