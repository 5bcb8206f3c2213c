package prompts.models

/**
 * A prompt category of the prompt list (model.PromptCategory).
 */
typealias Prompt = model.PromptCategory
