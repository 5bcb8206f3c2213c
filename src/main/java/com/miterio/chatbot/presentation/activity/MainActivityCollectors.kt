package com.miterio.chatbot.presentation.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Runs [collectors] each time the window reaches [state], and stops them when it drops below.
 */
suspend fun MainActivity.subscribeOnFlowsAfterStarted(state: Lifecycle.State, collectors: suspend () -> Unit) =
    repeatOnLifecycle(state) { collectors() }
