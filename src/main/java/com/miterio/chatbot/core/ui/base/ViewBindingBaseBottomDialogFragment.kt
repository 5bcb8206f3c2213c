package com.miterio.chatbot.core.ui.base

/** The limit sheet's name for its Hilt bottom-sheet base. */
typealias ViewBindingBaseBottomDialogFragment<VB> = app.chat.HiltChatDialogBase<VB>
