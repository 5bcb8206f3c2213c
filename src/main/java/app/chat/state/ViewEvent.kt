package app.chat.state

import chat.message.ChatMessage
import contract.MessagesViewEvent

/** The chat fragment's names for the view model's events (contract.MessagesViewEvent). */
object ViewEvent {
    /** Shows the home with the ready-made questions. */
    @JvmField
    val Init: MessagesViewEvent = MessagesViewEvent.CloseDialog

    @JvmField
    val CloseChat: MessagesViewEvent = MessagesViewEvent.CloseDialog

    @JvmField
    val DeleteDialog: MessagesViewEvent = MessagesViewEvent.ClearChat

    /** Starts a new dialog with the message's text. */
    fun MessageSent(message: ChatMessage.UserMessage.UserTextMessage): MessagesViewEvent =
        MessagesViewEvent.SubmitQuestion(message.text)

    fun DialogOpened(dialogId: Long): MessagesViewEvent = MessagesViewEvent.OpenDialog(dialogId)
}
