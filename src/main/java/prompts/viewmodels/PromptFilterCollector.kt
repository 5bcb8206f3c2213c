/*
 * Recomputes the shown prompt categories on each filter change: ALL keeps every category, and any
 * other filter keeps only the categories whose type equals it.
 */
package prompts.viewmodels

import kotlinx.coroutines.flow.FlowCollector
import prompts.models.PromptFilter

class PromptFilterCollector(val viewModel: PromptsViewModel) : FlowCollector<PromptFilter> {
    override suspend fun emit(value: PromptFilter) {
        viewModel.filteredPrompts.value = when(value) {
            PromptFilter.ALL -> viewModel.dbLazy.value.categories
            else -> viewModel.dbLazy.value.categories.filter { it.type == value }
        }
    }
}
