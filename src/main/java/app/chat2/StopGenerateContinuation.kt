/*
 * Forwards a stop request for one chat message, with its reason, to the repository.
 */
package app.chat2

import app.chat2.MessagesViewModel as ChatViewModel

suspend fun ChatViewModel.stopGenerate(chatId: Long, messageId: Int, reason: String) {
    repository.stopGenerate(chatId, messageId, reason)
}
