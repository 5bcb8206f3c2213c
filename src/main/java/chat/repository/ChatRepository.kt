/*
 * Keeps a dialog's chat messages in the database through ChatDao and fills bot answers from the
 * chat API. Each message is found by dialog id and position, and new ones get the next free
 * position. Asking a question stores the user message and an empty bot message, sends recent
 * messages to the API, then writes the reply into that bot row. The isGenerated flag decides
 * whether a reply may still be written: regenerate clears it, while a stored reply or stopGenerate
 * sets it, so a reply that arrives after that is dropped.
 */
package chat.repository

import android.util.Log
import app.chatapi.ChatApiHelper
import chat.message.ChatMessage
import chat.message.ChatMessage.BotMessage
import chat.message.ChatMessage.UserMessage
import chat.message.toRoom
import chat.ui.TypingAnimation
import com.miterio.chatbot.chat.repository.api.models.MessageRequest
import com.miterio.chatbot.chat.repository.api.models.UserRequest
import com.miterio.chatbot.chat.repository.db.model.ChatDao
import com.miterio.chatbot.chat.repository.db.model.MessageRoom
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ChatRepository(
    private val apiHelper: ChatApiHelper,
    val chatDao: ChatDao
) {
    suspend fun addMessageToDb(message: ChatMessage, dialogId: Long): MessageRoom {
        // An empty dialog has no max position, so its first message gets position 0; if the max is
        // 4, the next message gets 5.
        val position = (chatDao.getMaxPosition(dialogId) ?: -1) + 1
        Log.d("Position = ", position.toString())
        val messageRoom = message.toRoom().apply {
            this.position = position
            this.dialogId = dialogId
        }
        // The new row id is kept on the returned object, so callers hold the saved row.
        messageRoom.id = chatDao.insertMessage(messageRoom)
        return messageRoom
    }

    suspend fun getHistory(dialogId: Long): List<ChatMessage> =
        chatDao.getMessagesFromHistory(dialogId).map {
            when (it.isBot) {
                // Stored bot messages come back with a typing animation sized to their full text
                // length.
                true ->
                    BotMessage.BotTextMessage(
                        it.dialogId,
                        it.text,
                        it.isGenerated,
                        TypingAnimation(it.text.length),
                        true,
                        it.position,
                        true
                    )

                false ->
                    UserMessage.UserTextMessage(it.position, it.dialogId, it.text)
            }
        }

    suspend fun regenerate(position: Int, dialogId: Long) {
        // The three messages before the regenerated one are sent as context
        val messages = listOf(position - 3, position - 2, position - 1)
        val history = chatDao.getFewMessages(dialogId, messages)
        val message = chatDao.getMessage(position, dialogId)
        // Clearing the flag lets sendQuestionToApi write the new reply over the old text.
        message.isGenerated = false
        chatDao.updateMessage(message)
        sendQuestionToApi(history, position, dialogId)
    }

    suspend fun addMessagePair(
        chatMessage: UserMessage.UserTextMessage,
        dialogId: Long
    ) {
        // These are read before the insert, so the new question is appended once and not also
        // returned here.
        val messages = chatDao.getLastMessages(dialogId, HISTORY_REQUEST_COUNT).toMutableList()
        val lastMessage = addMessageToDb(
            message = chatMessage,
            dialogId = dialogId
        )
        messages.add(lastMessage)

        // The empty bot row takes the position after the question, and the reply is written there.
        val botAnswer = addMessageToDb(
            message = BotMessage.BotTextMessage(dialogId = dialogId),
            dialogId = dialogId
        )
        sendQuestionToApi(messages, botAnswer.position, dialogId)
    }

    // The names the repository's continuation classes call these by.
    suspend fun regenerateAnswer(position: Int, dialogId: Long) = regenerate(position, dialogId)

    suspend fun getMessagesFromHistory(dialogId: Long) = getHistory(dialogId)

    suspend fun sendQuestion(chatMessage: UserMessage.UserTextMessage, dialogId: Long) = addMessagePair(chatMessage, dialogId)

    suspend fun sendQuestionToApi(messages: List<MessageRoom>, position: Int, dialogId: Long) {
        val messageList = messages.map { message ->
            MessageRequest(
                role = if (message.isBot)
                    BOT_ROLE
                else
                    USER_ROLE,
                content = message.text
            )
        }
        val result = apiHelper.sendQuestion(UserRequest(messageList))
        // The row is read only after the reply returns, so a stopGenerate in the meantime has
        // already set isGenerated and the reply is dropped.
        val message = chatDao.getMessage(position, dialogId)
        // A reply with no choices throws here; it is logged and the bot row is left unchanged.
        try {
            Log.d("RepositoryApi", result.toString())
            if (!message.isGenerated) {
                message.text = result.data.choices[0].message.content
                message.isGenerated = true
                chatDao.updateMessage(message)
            }
        } catch (e: Exception) {
            Log.e("RepositoryExc", "$e\n$result")
        }
    }

    suspend fun stopGenerate(dialogId: Long, position: Int, text: String) {
        val message = chatDao.getMessage(position, dialogId)
        // Marks the row finished with the given text, so a reply still on its way will not replace
        // it.
        message.isGenerated = true
        message.text = text
        chatDao.updateMessage(message)
    }

    /**
     * Creates the dialog with its first message and emits the new dialog's id before the answer is
     * asked for (see CreateDialogContinuation).
     */
    fun createDialog(chatMessage: ChatMessage?): Flow<Long> =
        flow { CreateDialogContinuation(checkNotNull(chatMessage), this@ChatRepository)(this) }

    /** The dialog's messages, again at every change of the message table. */
    fun getChatMessages(dialogId: Long): Flow<List<ChatMessage>> = MappedMessagesFlow(chatDao.getMessages(dialogId))

    /** Its messages go with it (foreign-key cascade). */
    suspend fun deleteChat(dialogId: Long?) = chatDao.deleteChat(dialogId)

    companion object {
        // The count of earlier messages asked of getLastMessages as context for a new question.
        private const val HISTORY_REQUEST_COUNT = 2
        private const val BOT_ROLE = "assistant"
        private const val USER_ROLE = "user"
    }
}
