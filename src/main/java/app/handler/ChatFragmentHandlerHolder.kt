package app.handler

/** The chat fragment's name for the typing scheduler (its instance is dropped with the view). */
typealias ChatFragmentHandlerHolder = typing.Scheduler
