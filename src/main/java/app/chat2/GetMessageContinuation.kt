package app.chat2

import com.miterio.chatbot.chat.model.ChatMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

suspend fun ChatViewModel.getMessage(chatId: Long) {
    val result = repository.getChatMessages(chatId)
    result.flowOn(Dispatchers.IO)
        .collect { messages ->
            val data = getMessages() ?: listOf<ChatMessage>()
            // Expects the emitted list to be at least as long as the current one, since
            // messages[index] throws otherwise.
            val newData = data.mapIndexed { index, message ->
                val item = messages[index]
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

            // Only the first emission after a refresh marks updated bot messages as not new.
            isRefreshing = false

            val oldSize = data.size
            val size = messages.size
            // Appends only entries past the old length: old 4 and new 6 adds indices 4 and 5.
            for (i in oldSize until size)  {
                newData.add(messages[i])
            }
            updateMessages(newData)
        }
}
