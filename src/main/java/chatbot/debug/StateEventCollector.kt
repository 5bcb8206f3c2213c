package chatbot.debug

import app.debug.DebugLogAdapter
import app.debug2.DebugState
import kotlinx.coroutines.flow.FlowCollector
import lifecycleextensions.ViewUtils.setVisible

class StateEventCollector(val view: DebugFragment) : FlowCollector<DebugState?> {
    override suspend fun emit(value: DebugState?) {
        // A null state is ignored, so the views keep whatever they last showed.
        value?.let { state ->
            view.getBinding().premiumSwitch.isChecked = state.hasPremium
            // Exactly one of the log list and the empty placeholder is visible.
            setVisible(view.getBinding().recyclerView, state.logs.isNotEmpty())
            setVisible(view.getBinding().fdStateEmpty, state.logs.isEmpty())
            (view.adapterLazy.value as DebugLogAdapter).submitList(state.logs)
        }
    }
}
