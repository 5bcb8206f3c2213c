/*
 * Publishes the chat's stored history as HistoryLoaded state, then launches a job on sharedJob
 * that keeps merging that chat's message updates.
 */
package app.chat2

import android.util.Log
import app.chat2.MessagesViewModel as ChatViewModel
import kotlinx.coroutines.launch

suspend fun ChatViewModel.getMessageFromHistory(chatId: Long) {
    Log.d("DELETE", "id = $dialogId")
    setState(HistoryLoaded(
        repository.getHistory(chatId)
    ))

    // start observe messages
    pendingJob = sharedJob.launch {
        getMessage(chatId)
    }
}
