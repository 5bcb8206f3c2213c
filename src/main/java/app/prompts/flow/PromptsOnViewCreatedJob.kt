package app.prompts.flow

import com.miterio.chatbot.prompts.adapters.PromptTypeAdapter
import com.miterio.chatbot.prompts.fragments.PromptsFragment
import kotlinx.coroutines.flow.FlowCollector
import model.PromptCategory

class PromptsOnViewCreatedJob(private val fragment: PromptsFragment) {

    suspend operator fun invoke() {
        fragment.viewModel.filteredPrompts.collect(PromptTypesCollector(fragment))
    }

    class PromptTypesCollector(private val fragment: PromptsFragment) :
        FlowCollector<List<PromptCategory>> {

        override suspend fun emit(value: List<PromptCategory>) {
            with(fragment) {
                // The adapter must already be a PromptTypeAdapter when the first list arrives, or
                // this cast throws.
                val adapter = binding.recyclerView.adapter as PromptTypeAdapter
                // The scroll runs in the commit callback, after the new list is applied, so each
                // filter result is shown from the top.
                adapter.submitList(value) {
                    binding.recyclerView.scrollToPosition(0)
                }
            }
        }
    }
}
