package app.chat.adapter

import com.miterio.chatbot.chat.tools.AnimateTextView
import typing.CharIndex

// MessageAdapter's names for AnimateTextView's fields.

var AnimateTextView.indexRef: CharIndex
    get() = progress
    set(value) {
        progress = value
    }

var AnimateTextView.delay: Long
    get() = delayMillis
    set(value) {
        delayMillis = value
    }

var AnimateTextView.onFinishAction: () -> Unit
    get() = onFinished
    set(value) {
        onFinished = value
    }

/** The whole text being typed out. */
var AnimateTextView.fullText: String
    get() = text
    set(value) {
        text = value
    }

/** The "...." placeholder types out again and again. */
var AnimateTextView.isPlaceholder: Boolean
    get() = loop
    set(value) {
        loop = value
    }
