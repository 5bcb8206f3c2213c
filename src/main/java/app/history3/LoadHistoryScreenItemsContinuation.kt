package app.history3

import app.history2.AllMessagesLoader
import kotlinx.coroutines.withContext
import state.ChatsState

/**
 * The dialogs load in the dependencies scope's context; Success is set only after that.
 */
suspend fun HistoryViewModel.loadHistoryScreenItems() {
    val data = withContext(dependencies.scope.coroutineContext) {
        AllMessagesLoader(dependencies).load()
    }

    setState(ChatsState.Success(data))
}
