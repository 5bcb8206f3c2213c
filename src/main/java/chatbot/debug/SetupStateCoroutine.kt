package chatbot.debug

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends while collecting, and renders each emitted state through StateEventCollector.
 */
internal suspend fun DebugFragment.setupState() {
    viewModel
        .state
        .collect(StateEventCollector(this))
}

/**
 * setupState as a job the debug screen launches; completion stands for the continuation a
 * compiled suspend lambda takes: callers pass null and it is not used.
 */
class SetupStateCoroutine(private val fragment: DebugFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.setupState()
}
