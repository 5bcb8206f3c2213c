/*
 * Creates a dialog, stores each emitted id as dialogId, and launches a job on sharedJob that
 * observes that dialog's messages.
 */
package app.chat2

import app.chat2.MessagesViewModel as ChatViewModel
import com.miterio.chatbot.chat.model.ChatMessage
import kotlinx.coroutines.launch

suspend fun ChatViewModel.createDialog(chatMessage: ChatMessage?) {
    repository.createDialog(chatMessage).collect {
        dialogId = it

        // start observe messages
        pendingJob = sharedJob.launch {
            getMessage(it)
        }
    }
}
