package prompts.models

sealed class PromptsAction {
    /**
     * Start a chat with this prompt.
     */
    data class Message(val message: String) : PromptsAction()
}
