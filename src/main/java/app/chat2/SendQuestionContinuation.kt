/*
 * Stores a question as a message pair in the current dialog, and does nothing while dialogId is
 * null.
 */
package app.chat2

import app.chat2.MessagesViewModel as ChatViewModel
import chat.message.ChatMessage

suspend fun ChatViewModel.sendQuestion(user: ChatMessage.UserMessage.QuestionMessage) {
    val dialogId = dialogId ?: return

    repository.addMessagePair(user, dialogId)
}
