/*
 * Asks the repository to regenerate the answer at a position in a dialog.
 */
package app.chat2

import app.chat2.MessagesViewModel as ChatViewModel

suspend fun ChatViewModel.regenerateAnswer(position: Int, dialogId: Long) {
    repository.regenerate(position = position, dialogId = dialogId)
}
