package app.chat.typing

/** ObserveChatStateCoroutine's name for the typing scheduler. */
typealias TypingIndicator = typing.Scheduler
