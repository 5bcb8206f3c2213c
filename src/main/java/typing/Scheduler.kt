package typing

import android.os.Handler
import android.os.Looper

/** Runs the typing steps of every AnimateTextView on the main thread. */
class Scheduler {
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    fun schedule(runnable: Runnable, delayMillis: Long) {
        handler.postDelayed(runnable, delayMillis)
    }

    companion object {
        /** Created by the first AnimateTextView; the chat drops it when its view goes. */
        @JvmField
        var INSTANCE: Scheduler? = null
    }
}
