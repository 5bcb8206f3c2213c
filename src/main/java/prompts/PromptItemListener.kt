package prompts

import com.miterio.chatbot.prompts.fragments.PromptsFragment
import model.PromptItem
import prompts.models.PromptsEvent

/**
 * A picked prompt starts a chat with its text (the limit is checked by PromptsNavigationJob).
 */
class PromptItemListener(private val fragment: PromptsFragment) : (PromptItem) -> Unit {

    override fun invoke(item: PromptItem) {
        fragment.viewModel.handleEvent(PromptsEvent.Message(item.subtitle))
    }
}
