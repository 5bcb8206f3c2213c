package app.prompts.flow

import prompts.models.PromptsAction
import com.miterio.chatbot.chat.fragments.ChatFragment
import com.miterio.chatbot.prompts.fragments.PromptsFragment
import androidx.navigation.NavDeepLinkRequest
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collects navigation events until the calling coroutine is cancelled.
 */
class PromptsNavigationJob(private val fragment: PromptsFragment) {

    suspend operator fun invoke() {
        fragment.viewModel.actions.collect(PromptsNavigationCollector(fragment))
    }

    class PromptsNavigationCollector(private val fragment: PromptsFragment) :
        FlowCollector<PromptsAction> {

        override suspend fun emit(value: PromptsAction) {
            with(fragment) {
                when (value) {
                    is PromptsAction.Message -> {
                        // Only non-premium users who reached the daily limit get the dialog.
                        // Premium users always open chat.
                        if (dailyLimitsManager.isTrialExhausted() && !dailyLimitsManager.isPremium()) {
                            // The dialog runs in its own coroutine on the fragment's lifecycle
                            // scope, so this collector does not wait for it.
                            lifecycleScope.launch {
                                showDailyLimitDialog(this@with)
                            }
                        } else {
                            // The chat URI carries the selected prompt from the event.
                            findNavController().navigate(
                                NavDeepLinkRequest(
                                    ChatFragment.buildUri(1, messageText = value.message),
                                    null,
                                    null
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
