/*
 * Request body holding the messages in order, each a role and content.
 */
package com.miterio.chatbot.chat.repository.api.models

import androidx.annotation.Keep

@Keep
data class UserRequest(
    val messages: List<MessageRequest>
)
