package model

/**
 * One category of ready prompts: its type, its title and its prompts.
 */
data class PromptCategory(val type: PromptType, val title: String, val items: List<PromptItem>)
