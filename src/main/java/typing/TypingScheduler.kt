package typing

import android.os.Handler
import android.os.Looper

/** Runs typing steps on the main thread; Scheduler is the one the chat shares. */
open class TypingScheduler {
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    fun schedule(runnable: Runnable, delayMillis: Long) {
        handler.postDelayed(runnable, delayMillis)
    }
}
