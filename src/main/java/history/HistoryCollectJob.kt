package history

import app.history3.loadHistoryScreenItems
import com.miterio.chatbot.fragments.history.HistoryFragment
import historylist.HistoryAdapter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import lifecycleextensions.ViewUtils
import state.ChatsState

/**
 * Loads the past dialogs each time it runs, then shows every loaded list: the rows, or the
 * empty-list text when there are none.
 */
class HistoryCollectJob(private val fragment: HistoryFragment) : suspend (CoroutineScope) -> Unit {

    /**
     * The form Java callers build it in: completion stands for the continuation a compiled suspend
     * lambda takes; they pass null and it is not used.
     */
    constructor(fragment: HistoryFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val viewModel = fragment.bindingHelper
        viewModel.loadHistoryScreenItems()
        viewModel.state.collect(HistoryStateCollector(fragment))
    }

    class HistoryStateCollector(private val fragment: HistoryFragment) : FlowCollector<ChatsState> {

        override suspend fun emit(value: ChatsState) {
            if (value is ChatsState.Success) {
                val binding = fragment.binding
                (fragment.adapterHolder.value as HistoryAdapter).submitList(value.items)
                ViewUtils.setVisible(binding.fhEmptyList, value.items.isEmpty())
                ViewUtils.setVisible(binding.recyclerView, value.items.isNotEmpty())
            }
        }
    }
}
