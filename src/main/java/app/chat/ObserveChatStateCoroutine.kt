/*
 * Turns each ChatState emitted by the fragment's ViewModel into UI changes on ChatFragment.
 * observe suspends while collecting the state flow, and ChatStateCollector switches on every
 * emission. Loaded tears down chat-mode pieces and shows the question list in home mode. Restored,
 * Appended and Continued switch to chat mode and fill the message list, while Idle only sets up
 * the daily limit for non-premium users. Toolbar changes go out as events on ToolbarEventBus.
 * Every non-Idle branch also rewrites shared fragment state: fromType, collectJob and the
 * PREFERENCES_KEY_IS_CHATTING flag.
 */
package app.chat

import app.chat.adapter.QuestionAdapter
import app.chat.decorations.MessageSpacingDecoration
import app.chat.state.ChatState
import app.chat.state.messages
import app.chat.typing.TypingIndicator
import app.rating.MultiClickListener
import app.toolbar.ToolbarEvent
import app.toolbar.ToolbarEventBus
import app.utils.setBoolean
import com.miterio.chatbot.R
import com.miterio.chatbot.chat.fragments.ChatFragment
import kotlinx.coroutines.flow.FlowCollector

class ObserveChatStateCoroutine(
    private val fragment: ChatFragment
) {
    /**
     * Collects the chat state flow from the ViewModel and processes state changes.
     *
     * The collecting logic handles:
     * - [ChatState.Loaded]: Resets the chat and shows the question list.
     * - [ChatState.Restored]: Switches to chat mode and populates the message list.
     * - [ChatState.Appended], [ChatState.Continued]: Switches to chat mode with the sound button
     *   and populates the message list.
     * - [ChatState.Idle]: Shows a daily limit message if applicable.
     */
    suspend fun observe() {
        // observe does not return while collection runs, so cancelling the calling coroutine is
        // what stops the processing of states.
        fragment.viewModel.state.collect(
            ChatStateCollector(fragment)
        )
    }

    class ChatStateCollector(
        private val fragment:ChatFragment
    ) : FlowCollector<ChatState> {

        /**
         * Values arrive one at a time, so a branch finishes before the next state's branch starts.
         */
        override suspend fun emit(value: ChatState) {
            when (value) {
                is ChatState.Idle -> {
                    // Premium users get no reaction to Idle.
                    if (!fragment.dailyLimitsManager.isPremium()) {
                        fragment.setupDailyLimit()
                    }
                }

                is ChatState.Loaded -> {
                    val messages = value.messages

                    with(fragment) {
                        // Teardown when returning home: stop speech, re-enable input, cancel any
                        // running collectJob and drop the key listeners.
                        ttsHelper.stop()
                        setInputEnabled(true)
                        collectJob?.cancel()
                        view?.setOnKeyListener(null)
                        binding.inputField.setOnKeyListener(null)
                        // Pending typing-indicator callbacks are removed before the shared
                        // instance is nulled, so no queued message runs for a discarded indicator.
                        TypingIndicator.instance?.handler?.removeCallbacksAndMessages(null)
                        TypingIndicator.instance = null

                        // The question adapter is created once and reused on later Loaded
                        // emissions.
                        if (chatAdapterHelper == null) {
                            chatAdapterHelper = QuestionAdapter(ChatResultHandler(fragment))
                        }

                        with(binding) {
                            recyclerView.run {
                                // All decorations are removed first, so repeated Loaded states do
                                // not stack spacing. After two Loaded emissions there is still
                                // exactly one MessageSpacingDecoration.
                                while (itemDecorationCount != 0) {
                                    removeItemDecorationAt(0)
                                }

                                adapter = chatAdapterHelper

                                val resources = requireActivity().resources

                                addItemDecoration(
                                    MessageSpacingDecoration(
                                        spacingBetweenGroups = resources
                                            .getDimensionPixelSize(R.dimen.margin_top_category_request),
                                        spacingWithinGroup = resources
                                            .getDimensionPixelSize(R.dimen.margin_top_request)
                                    )
                                )
                            }
                        }

                        (binding.recyclerView.adapter as? QuestionAdapter)?.submitList(messages)

                        binding.inputLayout.setEndIconOnClickListener {
                            MultiClickListener(1, fragment).onClick(it)
                        }

                        ToolbarEventBus.post(ToolbarEvent.ShowSoundButtonOff)

                        // Exactly one PremiumButtonVisibility is posted. Non-premium users get
                        // true plus their star count, and premium users get false.
                        if (!dailyLimitsManager.isPremium()) {
                            ToolbarEventBus.post(ToolbarEvent.ShowStarsButton(dailyLimitsManager.starsCount()))
                            ToolbarEventBus.post(ToolbarEvent.PremiumButtonVisibility(true))
                        }

                        if (dailyLimitsManager.isPremium()) {
                            ToolbarEventBus.post(ToolbarEvent.PremiumButtonVisibility(false))
                        }

                        ToolbarEventBus.post(ToolbarEvent.SettingsButtonVisibility(true))
                        // EnterHome and then HomeReady are posted last, after all
                        // button-visibility events.
                        ToolbarEventBus.post(ToolbarEvent.EnterHome)

                        ToolbarEventBus.post(ToolbarEvent.HomeReady)

                        // The chat-mode adapter is emptied here, separately from the question
                        // adapter filled above.
                        chatAdapter?.submitList(emptyList())

                        // Each branch records a different fromType: Loaded 0, Appended/Continued
                        // 1, Restored 2.
                        fromType = 0

                        // The chatting flag is written false only here; the chat-mode branches
                        // write true.
                        preferencesManager.prefs.setBoolean(
                            "PREFERENCES_KEY_IS_CHATTING",
                            false
                        )
                    }
                }

                is ChatState.Restored -> {
                    val messages = value.messages

                    with(fragment) {
                        fromType = 2
                        collectJob?.cancel()
                        ToolbarEventBus.post(ToolbarEvent.EnterChat)
                        ToolbarEventBus.post(ToolbarEvent.RestoreChat)

                        if (!dailyLimitsManager.isPremium()) {
                            ToolbarEventBus.post(ToolbarEvent.ShowStarsButton(dailyLimitsManager.starsCount()))
                        }

                        // Unlike Loaded, the premium button is hidden whatever the premium status.
                        ToolbarEventBus.post(ToolbarEvent.PremiumButtonVisibility(false))
                        ToolbarEventBus.post(ToolbarEvent.SettingsButtonVisibility(true))
                        // In a restored chat, the back action re-runs
                        // setupDialogFromQuestionClicks, whereas Appended/Continued route it to
                        // setupDailyLimit.
                        ToolbarEventBus.post(ToolbarEvent.OverrideBackClickCallback { setupDialogFromQuestionClicks() })

                        // Restored fills the list before wiring question clicks;
                        // Appended/Continued make these two calls in the opposite order.
                        setupMessageList(messages)
                        setupDialogFromQuestionClicks()
                        ToolbarEventBus.post(ToolbarEvent.ChatReady)

                        preferencesManager.prefs.setBoolean(
                            "PREFERENCES_KEY_IS_CHATTING",
                            true
                        )
                    }
                }

                is ChatState.Appended, is ChatState.Continued -> {
                    // Both states carry a message list. The else branch is reached only for
                    // Continued, so the cast matches.
                    val messages =
                        if (value is ChatState.Appended) value.messages else (value as ChatState.Continued).messages

                    with(fragment) {
                        fromType = 1
                        collectJob?.cancel()

                        ToolbarEventBus.post(ToolbarEvent.EnterChat)
                        // The sound button's initial state comes from PREFERENCES_VOICE_ON_OFF and
                        // is off when the key was never written.
                        ToolbarEventBus.post(
                            ToolbarEvent.ShowSoundButton(
                                preferencesManager.sharedPreferences.getBoolean(
                                    "PREFERENCES_VOICE_ON_OFF",
                                    false
                                )
                            )
                        )

                        ToolbarEventBus.post(ToolbarEvent.PremiumButtonVisibility(false))
                        ToolbarEventBus.post(ToolbarEvent.OverrideBackClickCallback { setupDailyLimit() })

                        if (!dailyLimitsManager.isPremium()) {
                            ToolbarEventBus.post(ToolbarEvent.ShowStarsButton(dailyLimitsManager.starsCount()))
                        }

                        setupDialogFromQuestionClicks()
                        setupMessageList(messages)

                        with(binding) {
                            // Focus moves to the input only after the list is populated, and
                            // ChatReady is posted after the focus request.
                            inputLayout.requestFocus()
                            inputField.requestFocus()
                            ToolbarEventBus.post(ToolbarEvent.ChatReady)
                        }

                        preferencesManager.prefs.setBoolean(
                            "PREFERENCES_KEY_IS_CHATTING",
                            true
                        )
                    }
                }
            }
        }
    }
}
