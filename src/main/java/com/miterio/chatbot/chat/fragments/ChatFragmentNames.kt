package com.miterio.chatbot.chat.fragments

import app.chat.adapter.MessageAdapter
import app.chat2.MessagesViewModel
import contract.MessagesState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

// Names the chat fragment uses for members that exist under other names.

/** The latest state the view model has set, or null before the first (the flow replays it). */
val Flow<MessagesState>.value: MessagesState?
    get() = (this as? SharedFlow<MessagesState>)?.replayCache?.lastOrNull()

/** The states, as watched for Idle after a dialog is set up. */
val MessagesViewModel.effect: Flow<MessagesState>
    get() = state

/** The message adapter with the fragment's names for its callbacks. */
fun MessageAdapter(
    onCopyMessage: (text: String) -> Unit,
    onVoiceItemClick: (position: Int) -> Unit,
    setProgressEvent: (position: Int, wordIndex: Long) -> Unit,
    onSpeakText: (text: String, position: Int) -> Unit,
    compositeDisposable: (String) -> Unit
): MessageAdapter = MessageAdapter(
    onCopyClick = onCopyMessage,
    onRegenerateClick = onVoiceItemClick,
    onTypingProgress = setProgressEvent,
    onSuggestionClick = onSpeakText,
    onSendClick = compositeDisposable
)

