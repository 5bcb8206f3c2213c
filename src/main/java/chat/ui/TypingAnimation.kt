package chat.ui

/** ChatRepository's name for a message's typed-out character count. */
typealias TypingAnimation = typing.CharIndex
