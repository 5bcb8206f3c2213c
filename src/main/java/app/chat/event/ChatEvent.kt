package app.chat.event

import app.chat.model.MessageContent
import contract.MessagesViewEvent

/** The chat's handlers' names for the view model's events (contract.MessagesViewEvent). */
object ChatEvent {
    /** A picked question: it starts a new dialog. */
    class Send(message: MessageContent.Outgoing.Text) : MessagesViewEvent.SubmitQuestion(message.text)

    /** The answer at position of dialogId has been typed out to the end. */
    class Progress(position: Int, dialogId: Long) : MessagesViewEvent.ShowMessage(position, dialogId)

    /** Stops the answer being generated (MessagesViewEvent.StopGenerating). */
    object Stop {
        @JvmField
        val INSTANCE: MessagesViewEvent = MessagesViewEvent.StopGenerating
    }
}
