package app.chat2

import com.miterio.chatbot.chat.model.ChatMessage

suspend fun ChatViewModel.sendQuestion(user: ChatMessage.UserMessage.QuestionMessage) {
    // Without a dialog the question is dropped without an error.
    val dialogId = dialogId ?: return

    repository.addMessagePair(user, dialogId)
}
