package com.miterio.chatbot.chat.model

/** The chat view model's extensions' name for a chat message. */
typealias ChatMessage = chat.message.ChatMessage
