package app.chat2

import android.util.Log

/**
 * Deletes whatever dialogId currently holds; the log records that id.
 */
suspend fun ChatViewModel.deleteChat() {
    Log.d("DELETE", "id = $dialogId")

    repository.deleteChat(dialogId)
}
