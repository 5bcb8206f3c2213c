package contract

import chat.message.ChatMessage
import questionitems.QuestionEntry

/**
 * The chat screen's state. Ready is the home with the ready-made questions; Sending, Generating
 * and Loading (an opened old dialog) carry the dialog's messages; Idle is a retry refused for the
 * free-question limit.
 */
sealed class MessagesState {
    class Generating(@JvmField val messages: List<ChatMessage>) : MessagesState()

    class Sending(@JvmField val messages: List<ChatMessage>) : MessagesState()

    class Loading(@JvmField val messages: List<ChatMessage>) : MessagesState()

    class Ready(@JvmField val categories: List<QuestionEntry>) : MessagesState()

    object Idle : MessagesState()
}
