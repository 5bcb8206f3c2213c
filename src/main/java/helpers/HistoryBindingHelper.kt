package helpers

import app.history2.ChatDependencies
import app.viewmodel.BaseSharedViewModel
import state.ChatsState

/**
 * State of the history screen: null until loadHistoryScreenItems sets ChatsState.Success.
 */
class HistoryBindingHelper(val dependencies: ChatDependencies) :
    BaseSharedViewModel<ChatsState?, Any, Any>(null)
