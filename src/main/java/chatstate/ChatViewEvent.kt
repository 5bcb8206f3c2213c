package chatstate

import chat.message.ChatMessage
import contract.MessagesViewEvent

/** The send control's name for its event: MessagesViewModel.sendEvent turns it into one of its own. */
object ChatViewEvent {
    /** A typed message: it goes on in the open dialog, or starts one. */
    class SendMessage(@JvmField val message: ChatMessage.UserMessage.UserTextMessage) : MessagesViewEvent()
}
