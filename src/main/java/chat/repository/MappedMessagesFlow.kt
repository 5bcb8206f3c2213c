/*
 * Turns the database flow of message rows into a flow of chat messages. Collecting it collects the
 * upstream with a collector that maps every emitted list and passes the result downstream. Nothing
 * is cached, so each upstream emission produces one new list.
 */
package chat.repository

import chat.message.ChatMessage
import chat.message.ChatMessage.BotMessage
import chat.message.ChatMessage.UserMessage
import com.miterio.chatbot.chat.repository.db.model.MessageRoom
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedMessagesFlow(
    private val upstream: Flow<List<MessageRoom>>
) : Flow<List<ChatMessage>> {
    override suspend fun collect(collector: FlowCollector<List<ChatMessage>>) {
        upstream.collect(MappedMessagesCollector(collector))
    }

    private class MappedMessagesCollector(
        private val downstream: FlowCollector<List<ChatMessage>>
    ) : FlowCollector<List<MessageRoom>> {
        override suspend fun emit(value: List<MessageRoom>) {
            val mappedMessages = value.map { message ->
                when (message.isBot) {
                    // Unlike getHistory, bot messages here are built with named arguments and keep
                    // the defaults for the rest.
                    true ->
                        BotMessage.BotTextMessage(
                            dialogId = message.dialogId,
                            text = message.text,
                            generated = message.isGenerated,
                            position = message.position
                        )

                    false ->
                        UserMessage.UserTextMessage(message.position, message.dialogId, message.text)
                }
            }
            downstream.emit(mappedMessages)
        }
    }
}
