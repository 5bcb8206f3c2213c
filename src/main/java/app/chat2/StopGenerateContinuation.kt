package app.chat2

/**
 * Arguments go through unchanged; no view-model state changes here.
 */
suspend fun ChatViewModel.stopGenerate(chatId: Long, messageId: Int, reason: String) {
    repository.stopGenerate(chatId, messageId, reason)
}
