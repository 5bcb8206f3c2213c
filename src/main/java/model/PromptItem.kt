package model

/**
 * One ready prompt: a short title, the prompt text itself (subtitle) and the category icon.
 */
data class PromptItem(val title: String, val subtitle: String, val iconRes: Int)
