/*
 * Lets DiffUtil match chat messages by dialog and position, for user and bot text messages alike.
 * Any other pair, including a user and a bot message at the same spot, counts as two different
 * items.
 */
package app.chat.diff

import androidx.recyclerview.widget.DiffUtil
import chat.message.ChatMessage
import chat.message.ChatMessage.BotMessage.BotTextMessage
import chat.message.ChatMessage.UserMessage.UserTextMessage

/** A message is the same item when kind, dialog and position match; a bot answer changes as it arrives, is shown or stopped. */
class ChatMessageDiffCallback : DiffUtil.ItemCallback<ChatMessage>() {
    /**
     * Example: an old and a new user message with dialog 5 and position 2 are one item even when
     * their text differs; areContentsTheSame then decides whether to rebind.
     */
    override fun areItemsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean = when {
        oldItem is UserTextMessage && newItem is UserTextMessage ->
            oldItem.dialogId == newItem.dialogId && oldItem.position == newItem.position

        oldItem is BotTextMessage && newItem is BotTextMessage ->
            oldItem.dialogId == newItem.dialogId && oldItem.position == newItem.position

        else -> false
    }

    override fun areContentsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean = when {
        oldItem is UserTextMessage && newItem is UserTextMessage -> oldItem.text == newItem.text

        // Bot rows also compare shown, isStopped, hideActions and hideRegenerate, so toggling any
        // one of these rebinds the row even when the text is unchanged.
        oldItem is BotTextMessage && newItem is BotTextMessage ->
            oldItem.text == newItem.text && oldItem.shown == newItem.shown &&
                oldItem.isStopped == newItem.isStopped && oldItem.hideActions == newItem.hideActions &&
                oldItem.hideRegenerate == newItem.hideRegenerate

        else -> false
    }
}
