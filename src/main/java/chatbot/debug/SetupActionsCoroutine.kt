package chatbot.debug

/**
 * Suspends while collecting, and sends each emitted action to an ActionEventCollector bound to
 * this fragment.
 */
internal suspend fun DebugFragment.setupActions() {
    viewModel
        .actions
        .collect(ActionEventCollector(this))
}
