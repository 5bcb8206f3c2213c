package contract

import com.miterio.chatbot.chat.fragments.LimitDialogUIState

/** The limit dialog's actions: LimitReached leads to the paywall. */
sealed class UsageLimitState {
    object LimitReached : UsageLimitState(), LimitDialogUIState.SimpleClickActivity, chatstate.UsageLimitState.LimitReached
}
