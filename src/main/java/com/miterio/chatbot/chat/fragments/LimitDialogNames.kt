package com.miterio.chatbot.chat.fragments

import app.chat2.PlaceholderViewModel
import contract.UsageLimitEvent
import contract.UsageLimitState
import kotlinx.coroutines.flow.Flow

// The limit sheet's names for its view model's states and events (contract.UsageLimit*).

interface LimitDialogUIState {
    /** The main button was handled: the paywall opens (UsageLimitState.LimitReached). */
    interface SimpleClickActivity : LimitDialogUIState
}

object LimitDialogUIEvent {
    @JvmField
    val RateClick: UsageLimitEvent = UsageLimitEvent.RateClick
}

/** The limit sheet's view model's actions: LimitReached opens the paywall. */
val PlaceholderViewModel.uiState: Flow<UsageLimitState>
    get() = actions

/** The main button (RateClick) goes out on uiState as LimitReached. */
fun PlaceholderViewModel.handleUIEvent(event: UsageLimitEvent) {
    if (event == UsageLimitEvent.RateClick) {
        sendAction(UsageLimitState.LimitReached)
    }
}
