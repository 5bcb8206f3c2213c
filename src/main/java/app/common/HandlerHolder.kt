package app.common

/** The chat fragment's name for the typing scheduler. */
typealias HandlerHolder = typing.Scheduler
