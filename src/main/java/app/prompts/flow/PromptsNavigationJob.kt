/*
 * Turns navigation events from the prompts screen's view model into screen changes. Run as a
 * suspend block, the job collects the view model's actions flow and stays suspended while that
 * collection lasts. For each OpenChat event the collector either shows the daily limit dialog or
 * navigates to the chat screen with the prompt text.
 */
package app.prompts.flow

import app.prompts.events.PromptsNavigationEvent
import com.miterio.chatbot.chat.fragments.ChatFragment
import com.miterio.chatbot.prompts.fragments.PromptsFragment
import androidx.navigation.NavDeepLinkRequest
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch

class PromptsNavigationJob(private val fragment: PromptsFragment) : suspend (CoroutineScope) -> Unit {

    /**
     * The form Java callers build it in: completion stands for the continuation a compiled suspend
     * lambda takes; they pass null and it is not used.
     */
    constructor(fragment: PromptsFragment, completion: Continuation<*>?) : this(fragment)

    /**
     * The scope argument is ignored, so collection runs in whichever coroutine invokes the job.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        fragment.viewModel.actions.collect(PromptsNavigationCollector(fragment))
    }

    class PromptsNavigationCollector(private val fragment: PromptsFragment) :
        FlowCollector<PromptsNavigationEvent> {

        override suspend fun emit(value: PromptsNavigationEvent) {
            with(fragment) {
                when (value) {
                    is PromptsNavigationEvent.OpenChat -> {
                        // The dialog path needs both conditions. A premium user navigates even
                        // when the limit is reached; for example, isLimitReached true and
                        // isPremium false shows the dialog.
                        if (dailyLimitsManager.isLimitReached() && !dailyLimitsManager.isPremium()) {
                            // Launching in the fragment's lifecycle scope lets emit return without
                            // waiting for the dialog, so collection can take the next event.
                            lifecycleScope.launch {
                                showDailyLimitDialog(this@with)
                            }
                        } else {
                            // The deep link URI comes from ChatFragment.buildUri with the event's
                            // prompt as messageText; the request's action and MIME type are null.
                            findNavController().navigate(
                                NavDeepLinkRequest(
                                    ChatFragment.buildUri(1, messageText = value.prompt),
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
