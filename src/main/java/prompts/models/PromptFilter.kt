package prompts.models

/**
 * The prompt list's filter is a prompt type (ordinal 0 is ALL).
 */
typealias PromptFilter = model.PromptType
