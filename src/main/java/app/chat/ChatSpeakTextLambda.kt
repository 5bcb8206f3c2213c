package app.chat

import app.chat2.StopGenerateContinuation
import com.google.android.gms.internal.measurement.t2_2
import com.miterio.chatbot.chat.fragments.ChatFragment
import nd.i0_2

class ChatSpeakTextLambda(val fragment: ChatFragment) : (String, Int) -> Unit {

    override fun invoke(text: String, position: Int) {
        val chatFragment = this.fragment
        chatFragment.ttsHelper.stop()

        val viewModel = chatFragment.viewModel

        // The flag is set before the message is marked, and is set even when messages is null.
        viewModel.isGenerationStopped = true

        val messages = viewModel.messages

        if (messages != null) {
            // The position must hold a BotTextMessage; any other type throws ClassCastException.
            val dataMessage1 = messages[position] as ChatMessage.BotMessage.BotTextMessage
            dataMessage1.isStopped = true
            viewModel.updateMessages(messages)
        }
        val dialogId = viewModel.dialogId
        // Without a dialogId, the message is only marked stopped locally.
        if (dialogId != null) {
            val dialogId1 = dialogId.toLong()
            t2_2.g(viewModel.sharedJob, i0_2.c, StopGenerateContinuation(viewModel, dialogId1, position, text, null), 2)
        }
    }
}
