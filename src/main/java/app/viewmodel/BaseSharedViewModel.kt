package app.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

abstract class BaseSharedViewModel<StateT, ActionT, EventT>(initialState: StateT) :
    SharedViewModel() {

    private val _state = MutableStateFlow<StateT?>(initialState)

    /**
     * The states the screen's jobs collect; the null of the reset below is skipped.
     */
    @get:JvmName("getStateFlow")
    val state: Flow<StateT & Any> = _state.filterNotNull()

    fun sendAction(action: ActionT) {
        // With no buffer, emit suspends until every subscriber takes the action, so it runs in
        // sharedJob. With no subscribers the action is dropped.
        sharedJob.launch {
            actions.emit(action)
        }
    }

    val actions = MutableSharedFlow<ActionT>()

    /** Takes a screen's event; a view model that has events overrides it. */
    open fun handleEvent(event: EventT) {
    }

    /**
     * The cast assumes _state is read outside the brief null window in the setter.
     */
    @Suppress("UNCHECKED_CAST")
    fun getState(): StateT = _state.value as StateT

    fun setState(value: StateT) {
        // Reset first so that an equal state is emitted again
        if (_state.value == value) {
            _state.value = null
        }

        _state.value = value
    }
}
