package app.chat.ui

// MessageAdapter's names for the bot message's button and typing callbacks.

typealias CopyClickListener = SettingsClickListener

typealias RegenerateClickListener = FavoriteClickListener

typealias StopClickListener = ReplyClickListener

typealias TypingFinishedAction = ShowFinishedLambda
