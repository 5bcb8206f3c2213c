package prompts.viewmodels

import android.content.Context
import app.viewmodel.BaseSharedViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import prompts.PromptCategoryProvider
import model.PromptCategory as Prompt
import model.PromptType as PromptFilter
import prompts.models.PromptsAction
import prompts.models.PromptsEvent

class PromptsViewModel(context: Context) : BaseSharedViewModel<Any?, PromptsAction, PromptsEvent>(null) {

    val stateFlow: MutableStateFlow<PromptFilter> = MutableStateFlow(PromptFilter.ALL)
    val filteredPrompts = MutableStateFlow<List<Prompt>>(emptyList())
    val dbLazy = lazy { PromptCategoryProvider(context) }
    /**
     * Reading dbLazy.value here creates the provider during construction.
     */
    @JvmField val prompts: ArrayList<*> = dbLazy.value.titles

    init {
        sharedJob.launch {
            // StateFlow replays its current value, so ALL is applied as soon as collection starts.
            stateFlow.collect(PromptFilterCollector(this@PromptsViewModel))
        }
    }

    fun handleEvent(event: PromptsEvent) {
        when (event) {
            is PromptsEvent.Message -> sendAction(PromptsAction.Message(event.message))
            // The chips hold only the categories: chip i is ordinal i + 1, as 0 is ALL.
            is PromptsEvent.SetFilter -> { stateFlow.value = PromptFilter.values()[event.filterIndex + 1] }
        }
    }
}
