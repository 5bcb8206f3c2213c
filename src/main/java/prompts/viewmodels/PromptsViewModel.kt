/*
 * Holds the prompt filter as state and derives filteredPrompts from it: init collects stateFlow
 * through PromptFilterCollector, and handleEvent either changes the filter or forwards a message
 * as an action.
 */
package prompts.viewmodels

import android.content.Context
import app.prompts.events.PromptsNavigationEvent
import app.viewmodel.BaseSharedViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import prompts.PromptCategoryProvider
import prompts.models.Prompt
import prompts.models.PromptFilter
import prompts.models.PromptsAction
import prompts.models.PromptsEvent

class PromptsViewModel(context: Context) : BaseSharedViewModel<Any?, PromptsNavigationEvent, PromptsEvent>(null) {

    val stateFlow: MutableStateFlow<PromptFilter> = MutableStateFlow(PromptFilter.ALL)
    val filteredPrompts = MutableStateFlow<List<Prompt>>(emptyList())
    val dbLazy = lazy { PromptCategoryProvider(context) }
    /**
     * Reading dbLazy.value here creates the PromptCategoryProvider during construction.
     */
    @JvmField val prompts: ArrayList<*> = dbLazy.value.titles

    init {
        // Collecting a StateFlow never completes, so this job lasts until sharedJob is cancelled;
        // the initial ALL value fills filteredPrompts at once.
        scope.launch {
            stateFlow.collect(PromptFilterCollector(this@PromptsViewModel))
        }
    }

    override fun handleEvent(event: PromptsEvent) {
        // filterIndex indexes PromptFilter.values() in declaration order; an index out of range
        // throws.
        when (event) {
            is PromptsEvent.Message -> sendAction(PromptsAction.Message(event.message))
            is PromptsEvent.SetFilter -> { stateFlow.value = PromptFilter.values()[event.filterIndex] }
        }
    }
}

/**
 * The view model's coroutine scope (sharedJob).
 */
private val BaseSharedViewModel<*, *, *>.scope
    get() = sharedJob
