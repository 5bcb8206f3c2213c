package contract

import app.chat.state.ChatState
import app.chat.state.ViewState
import chat.message.ChatMessage
import questionitems.QuestionEntry

/**
 * The chat screen's state. Ready is the home with the ready-made questions; Sending, Generating
 * and Loading (an opened old dialog) carry the dialog's messages; Idle is a retry refused for the
 * free-question limit. The screen's code also knows them as ViewState and ChatState.
 */
sealed class MessagesState : ViewState, ChatState {
    class Generating(@JvmField val messages: List<ChatMessage>) : MessagesState(), ChatState.Continued

    class Sending(@JvmField val messages: List<ChatMessage>) : MessagesState(), ChatState.Appended, ViewState.Data

    class Loading(@JvmField val messages: List<ChatMessage>) : MessagesState(), ChatState.Restored, ViewState.Loading

    class Ready(@JvmField val categories: List<QuestionEntry>) : MessagesState(), ChatState.Loaded, ViewState.Initial

    object Idle : MessagesState(), ChatState.Idle, ViewState.Idle
}
