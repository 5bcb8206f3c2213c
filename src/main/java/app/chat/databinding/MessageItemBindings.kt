package app.chat.databinding

// The adapters' names for their rows' bindings.

typealias BotMessageItemBinding = databinding.ItemBotMessageBinding

typealias UserMessageItemBinding = databinding.ItemPlaceholderBinding

/** QuestionAdapter's name for a ready-made question's row. */
typealias QuestionItemBinding = databinding.ItemTextRequestBinding
