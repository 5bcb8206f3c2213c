/*
 * Starts a new dialog from its first message and asks the API for the answer, as the body of the
 * flow that createDialog returns.
 */
package chat.repository

import chat.message.ChatMessage
import chat.message.ChatMessage.BotMessage
import chat.message.toRoom
import kotlinx.coroutines.flow.FlowCollector

class CreateDialogContinuation(
    private val chatMessage: ChatMessage,
    private val repository: ChatRepository
) {
    suspend operator fun invoke(collector: FlowCollector<Long>) {
        val message = chatMessage.toRoom()
        val dialogId = repository.chatDao.createDialog(message)
        // The id is emitted before the API call, so the caller can open the dialog while the
        // answer is still pending.
        collector.emit(dialogId)
        val botMessage = repository.addMessageToDb(
            message = BotMessage.BotTextMessage(dialogId = dialogId),
            dialogId = dialogId
        )
        repository.sendQuestionToApi(listOf(message), botMessage.position, dialogId)
    }
}
