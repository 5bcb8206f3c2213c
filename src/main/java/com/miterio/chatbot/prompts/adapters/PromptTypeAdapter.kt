package com.miterio.chatbot.prompts.adapters

/**
 * The prompt list's adapter is promptslist.PromptsAdapter.
 */
typealias PromptTypeAdapter = promptslist.PromptsAdapter
