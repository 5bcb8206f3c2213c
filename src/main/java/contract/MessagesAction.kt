package contract

/** The chat view model's one-off actions; it sends none at present. */
sealed class MessagesAction
