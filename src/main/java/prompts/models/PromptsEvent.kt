package prompts.models

sealed class PromptsEvent {
    /**
     * A prompt was picked.
     */
    data class Message(val message: String) : PromptsEvent()

    /**
     * A category chip was checked; filterIndex is the ordinal of its PromptFilter.
     */
    data class SetFilter(val filterIndex: Int) : PromptsEvent()
}
