package app.chat.state

import chat.message.ChatMessage
import contract.MessagesState
import questionitems.QuestionEntry

/**
 * ObserveChatStateCoroutine's names for the chat states (contract.MessagesState implements them):
 * Loaded is Ready, Restored is Loading, Appended is Sending, Continued is Generating.
 */
interface ChatState {
    interface Idle : ChatState

    interface Loaded : ChatState

    interface Restored : ChatState

    interface Appended : ChatState

    interface Continued : ChatState
}

/** The ready-made questions of the home. */
val ChatState.Loaded.messages: List<QuestionEntry>
    get() = (this as MessagesState.Ready).categories

val ChatState.Restored.messages: List<ChatMessage>
    get() = (this as MessagesState.Loading).messages

val ChatState.Appended.messages: List<ChatMessage>
    get() = (this as MessagesState.Sending).messages

val ChatState.Continued.messages: List<ChatMessage>
    get() = (this as MessagesState.Generating).messages
