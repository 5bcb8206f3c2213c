package app.chat2

/**
 * Only delegates to the repository; no view-model state changes here.
 */
suspend fun ChatViewModel.regenerateAnswer(position: Int, dialogId: Long) {
    repository.regenerate(position = position, dialogId = dialogId)
}
