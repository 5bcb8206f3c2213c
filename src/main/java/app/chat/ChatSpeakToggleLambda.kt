/*
 * Regenerates the bot answer at a position, unless the daily limit is reached for a non-premium
 * user, in which case only setupDailyLimit runs. Otherwise speech stops and input is disabled. The
 * message is reset to not stopped with progress 0, regenerateAnswer runs on the IO dispatcher, and
 * non-premium users lose one daily use.
 */
package app.chat

import app.chat2.regenerateAnswer
import chat.message.ChatMessage
import com.miterio.chatbot.chat.fragments.ChatFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChatSpeakToggleLambda(val fragment: ChatFragment) : (Int) -> Unit {

    override fun invoke(position: Int) {
        val chatFragment = this.fragment
        if (chatFragment.dailyLimitsManager.isLimitReached() && !chatFragment.dailyLimitsManager.isPremium()) {
            if (!chatFragment.dailyLimitsManager.isPremium()) {
                chatFragment.setupDailyLimit()
            }
        } else {
            chatFragment.ttsHelper.stop()
            // Input is not re-enabled here.
            chatFragment.setInputEnabled(false)
            val viewModel = chatFragment.viewModel
            val messages = viewModel.messages

            if (messages != null) {
                val dataMessage1 = messages[position] as ChatMessage.BotMessage.BotTextMessage
                dataMessage1.isStopped = false
                dataMessage1.progress.value = 0
                viewModel.updateMessages(messages)
            }

            val dialogId = viewModel.dialogId
            if (dialogId != null) {
                val dialogId1 = dialogId.toLong()
                viewModel.sharedJob.launch(Dispatchers.IO) { viewModel.regenerateAnswer(position, dialogId1) }
            }
            // The decrement runs even when dialogId is null and no regeneration was launched.
            if (!viewModel.dailyLimits.isPremium()) {
                viewModel.decrementDailyCount()
            }
        }
    }
}
