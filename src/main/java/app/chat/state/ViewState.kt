package app.chat.state

import chat.message.ChatMessage
import contract.MessagesState

/**
 * The chat fragment's names for the chat states (contract.MessagesState implements them):
 * Initial is Ready, Loading is Loading, Data is Sending, Idle is Idle.
 */
interface ViewState {
    interface Initial : ViewState

    interface Loading : ViewState

    interface Data : ViewState

    interface Idle : ViewState

    companion object {
        /** The Idle state itself, for comparing a state with it. */
        val Idle: ViewState = MessagesState.Idle
    }
}

val ViewState.Data.messages: List<ChatMessage>
    get() = (this as MessagesState.Sending).messages
