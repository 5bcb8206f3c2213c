package app.chat.model

import chat.message.ChatMessage.UserMessage.UserTextMessage

/** The question list's name for a picked question's message (chat.message's UserTextMessage). */
object MessageContent {
    object Outgoing {
        class Text(text: String) : UserTextMessage(0, 0L, text)
    }
}
