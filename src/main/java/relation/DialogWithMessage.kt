package relation

/** ChatDao's name for a dialog row with its first question. */
typealias DialogWithMessage = history.DialogWithMessage
