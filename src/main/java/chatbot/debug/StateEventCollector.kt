/*
 * Draws each DebugState from the view model's state flow onto the debug screen and ignores null
 * states: the premium switch follows hasPremium, the log list shows when there are logs, and the
 * empty placeholder shows when there are none.
 */
package chatbot.debug

import app.debug.DebugLogAdapter
import app.debug2.DebugState
import kotlinx.coroutines.flow.FlowCollector
import lifecycleextensions.makeVisible

class StateEventCollector(val view: DebugFragment) : FlowCollector<DebugState?> {
    override suspend fun emit(value: DebugState?) {
        value?.let { state ->
            view.getBinding().premiumSwitch.isChecked = state.hasPremium
            view.getBinding().recyclerView.makeVisible(state.logs.isNotEmpty())
            view.getBinding().fdStateEmpty.makeVisible(state.logs.isEmpty())
            (view.adapter as DebugLogAdapter).submitList(state.logs)
        }
    }
}
