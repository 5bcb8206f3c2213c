package history

/** A stored dialog with its first question, for the history list. timestamp is in milliseconds. */
data class DialogWithMessage(
    val dialogId: Long,
    val timestamp: Long,
    val requestMessage: String
)
