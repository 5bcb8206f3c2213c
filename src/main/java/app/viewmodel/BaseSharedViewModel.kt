package app.viewmodel

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

abstract class BaseSharedViewModel<StateT, ActionT, EventT>(initialState: StateT) :
    SharedViewModel() {

    private var current: StateT = initialState

    /**
     * Every state set is emitted, an equal one too, and the latest is replayed to a new collector.
     */
    private val _state = MutableSharedFlow<StateT & Any>(replay = 1, extraBufferCapacity = 64)

    @get:JvmName("getStateFlow")
    val state: Flow<StateT & Any> = _state

    fun sendAction(action: ActionT) {
        // With no buffer, emit suspends until every subscriber takes the action, so it runs in
        // sharedJob. With no subscribers the action is dropped.
        sharedJob.launch {
            actions.emit(action)
        }
    }

    val actions = MutableSharedFlow<ActionT>()

    init {
        setState(initialState)
    }

    /** Takes a screen's event; a view model that has events overrides it. */
    open fun handleEvent(event: EventT) {
    }

    fun getState(): StateT = current

    fun setState(value: StateT) {
        current = value
        if (value != null) {
            _state.tryEmit(value)
        }
    }
}
