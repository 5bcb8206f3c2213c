package chatdata

import chat.message.ChatMessage.UserMessage.UserTextMessage

/** The send control's name for a typed message (chat.message's UserTextMessage). */
object ChatMessage {
    object Outgoing {
        class Text(position: Int, dialogId: Long, text: String) : UserTextMessage(position, dialogId, text)
    }
}
