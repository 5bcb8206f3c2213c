package contract

/** The chat view model's one-off actions; nothing collects them at present. */
sealed class MessagesAction {
    /** Sent by StopGenerating outside Generating. */
    object ShowLimitReached : MessagesAction()
}
