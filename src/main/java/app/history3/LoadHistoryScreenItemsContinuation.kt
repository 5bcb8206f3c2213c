/*
 * Loads all history items in the dependencies scope's context and publishes them as
 * ChatsState.Success.
 */
package app.history3

import kotlinx.coroutines.withContext
import state.ChatsState

suspend fun HistoryViewModel.loadHistoryScreenItems() {
    val data = withContext(dependencies.scope.coroutineContext) {
        dependencies.loadAll()
    }

    setState(ChatsState.Success(data))
}
