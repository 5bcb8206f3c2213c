package app.chat2

import android.util.Log
import app.chat2.MessagesViewModel as ChatViewModel

/**
 * Deletes whatever dialogId currently holds; the log records that id.
 */
suspend fun ChatViewModel.deleteChat() {
    // The delete confirm closes the dialog first, so its id is then the one just closed.
    val dialogId = dialogId ?: closedDialogId
    Log.d("DELETE", "id = $dialogId")

    repository.deleteChat(dialogId)
}
