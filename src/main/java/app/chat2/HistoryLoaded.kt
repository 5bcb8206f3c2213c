package app.chat2

/** An old dialog opened from the history, with its messages. */
typealias HistoryLoaded = contract.MessagesState.Loading
