/*
 * One outgoing message with a role and content; UserRequest sends a list of these.
 */
package com.miterio.chatbot.chat.repository.api.models

import androidx.annotation.Keep

@Keep
data class MessageRequest(
    val role: String,
    val content: String,
)
