package app.prompts.flow

import com.miterio.chatbot.prompts.adapters.PromptTypeAdapter
import com.miterio.chatbot.prompts.fragments.PromptsFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class PromptsOnViewCreatedJob(private val fragment: PromptsFragment) : suspend (CoroutineScope) -> Unit {

    /**
     * The form Java callers build it in: completion stands for the continuation a compiled suspend
     * lambda takes; they pass null and it is not used.
     */
    constructor(fragment: PromptsFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        fragment.viewModel.filteredPrompts.collect(PromptTypesCollector(fragment))
    }

    class PromptTypesCollector(private val fragment: PromptsFragment) :
        FlowCollector<List<app.shared.models.Prompt>> {

        override suspend fun emit(value: List<app.shared.models.Prompt>) {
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
