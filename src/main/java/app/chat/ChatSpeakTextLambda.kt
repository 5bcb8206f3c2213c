/*
 * Stops the bot answer at a given list position. Speech output halts and the view model is flagged
 * as stopped. The message is marked stopped and the list republished. Then stopGenerate runs on
 * the IO dispatcher with the dialog id, the position and the text passed in.
 */
package app.chat

import app.chat2.stopGenerate
import chat.message.ChatMessage
import com.miterio.chatbot.chat.fragments.ChatFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChatSpeakTextLambda(val fragment: ChatFragment) : (String, Int) -> Unit {

    override fun invoke(text: String, position: Int) {
        val chatFragment = this.fragment
        chatFragment.ttsHelper.stop()

        val viewModel = chatFragment.viewModel

        viewModel.isGenerationStopped = true

        val messages = viewModel.messages

        if (messages != null) {
            // Throws if position is out of range or the item there is not a BotTextMessage.
            val dataMessage1 = messages[position] as ChatMessage.BotMessage.BotTextMessage
            dataMessage1.isStopped = true
            viewModel.updateMessages(messages)
        }
        val dialogId = viewModel.dialogId
        if (dialogId != null) {
            val dialogId1 = dialogId.toLong()
            viewModel.sharedJob.launch(Dispatchers.IO) { viewModel.stopGenerate(dialogId1, position, text) }
        }
    }
}
