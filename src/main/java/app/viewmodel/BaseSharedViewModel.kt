package app.viewmodel

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

abstract class BaseSharedViewModel<StateT, ActionT, EventT>(initialState: StateT) :
    SharedViewModel() {

    private val _state = MutableStateFlow<StateT?>(initialState)

    fun sendAction(action: ActionT) {
        // With no buffer, emit suspends until every subscriber takes the action, so it runs in
        // sharedJob. With no subscribers the action is dropped.
        sharedJob.launch {
            actions.emit(action)
        }
    }

    private val actions = MutableSharedFlow<ActionT>()


    /**
     * The cast assumes _state is read outside the brief null window in the setter.
     */
    @Suppress("UNCHECKED_CAST")
    var state: StateT
        get() = _state.value as StateT
        set(value) {
            // Reset first so that an equal state is emitted again
            if (_state.value == value) {
                _state.value = null
            }

            _state.value = value
        }
}
