package com.miterio.chatbot.databinding

/**
 * The debug log rows' bindings live in app.debug.databinding; the adapter imports them by these
 * names.
 */
typealias ItemDebugLabelBinding = app.debug.databinding.ItemDebugLabelBinding
typealias ItemDebugLogBinding = app.debug.databinding.ItemDebugLogBinding
