package chatbot.debug

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends while collecting, and sends each emitted action to an ActionEventCollector bound to
 * this fragment.
 */
internal suspend fun DebugFragment.setupActions() {
    viewModel
        .actions
        .collect(ActionEventCollector(this))
}

/**
 * setupActions as a job the debug screen launches; completion stands for the continuation a
 * compiled suspend lambda takes: callers pass null and it is not used.
 */
class SetupActionsCoroutine(private val fragment: DebugFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.setupActions()
}
