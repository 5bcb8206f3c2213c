package com.miterio.chatbot.chat.databinding

/** ChatFragment's name for the chat screen's binding. */
typealias FragmentChatNewBinding = FragmentChatBinding
