package typing

/** Runs the typing steps of every AnimateTextView on the main thread. */
class Scheduler : TypingScheduler() {
    companion object {
        /** Created by the first AnimateTextView; the chat drops it when its view goes. */
        @JvmField
        var INSTANCE: Scheduler? = null

        /** The chat's name for INSTANCE. */
        var instance: Scheduler?
            get() = INSTANCE
            set(value) {
                INSTANCE = value
            }
    }
}
