package chatbot.debug

/**
 * Suspends while collecting, and renders each emitted state through StateEventCollector.
 */
internal suspend fun DebugFragment.setupState() {
    viewModel
        .state
        .collect(StateEventCollector(this))
}
