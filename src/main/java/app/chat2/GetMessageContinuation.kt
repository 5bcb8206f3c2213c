/*
 * Collects one chat's message list on the IO dispatcher, merges each emission into the messages
 * already shown, and publishes the merged list.
 */
package app.chat2

import app.chat2.MessagesViewModel as ChatViewModel
import com.miterio.chatbot.chat.model.ChatMessage
import chat.message.ChatMessage.BotMessage.BotTextMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

suspend fun ChatViewModel.getMessage(chatId: Long) {
    val result = repository.getChatMessages(chatId)
    result.flowOn(Dispatchers.IO)
        .collect { messages ->
            val data = getMessages() ?: listOf<ChatMessage>()
            // An old item with no row in the emitted list (fewer rows) is kept as it is.
            val newData = data.mapIndexed { index, message ->
                val item = messages.getOrNull(index)
                // A row is refreshed only when both the old and the emitted row at an index are
                // bot text messages. A copy then takes the new text and time.
                if (message is BotTextMessage && item is BotTextMessage) {
                    message.copy().also {
                        it.text = item.text
                        it.isNew = !isRefreshing
                        it.time = item.time
                    }
                } else {
                    message
                }
            }.toMutableList()

            // Cleared here, so only the first emission after a refresh marks its updated rows as
            // not new.
            isRefreshing = false

            val oldSize = data.size
            val size = messages.size
            // Emitted rows past the old length are appended. For example, 3 shown and 5 emitted
            // appends indices 3 and 4.
            for (i in oldSize until size)  {
                newData.add(messages[i])
            }
            updateMessages(newData)
        }
}
