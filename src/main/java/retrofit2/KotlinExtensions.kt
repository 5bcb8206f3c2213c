/*
 * Throws an exception from a suspend function only after a real suspension, resuming the caller
 * with it from a Default dispatcher task.
 */
@file:JvmName("KotlinExtensions")

package retrofit2

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

// Always suspends, then resumes with the exception from the default dispatcher
suspend fun suspendAndThrow(t: Exception) {
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        Dispatchers.Default.dispatch(continuation.context) {
            // intercepted() sends the resumption through the continuation's own dispatcher.
            continuation.intercepted().resumeWithException(t)
        }
        // This tells the caller the coroutine is suspended, so the exception arrives only through
        // the later resume.
        COROUTINE_SUSPENDED
    }
}
