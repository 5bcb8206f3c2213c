package app.chat.tools

import com.miterio.chatbot.chat.tools.EmptyCallback

// MessageAdapter's names for the typing helpers.

typealias IndexRef = typing.CharIndex

/** The finish action of the "...." placeholder: nothing (EmptyCallback, a raw Function0). */
@Suppress("UNCHECKED_CAST")
val FinishNoOp: () -> Unit = EmptyCallback.INSTANCE as () -> Unit
