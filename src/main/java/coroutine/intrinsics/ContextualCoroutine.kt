/*
 * Wraps a receiver block as a continuation bound to a given context: the first resume runs the
 * block with this continuation, the second returns the value it is resumed with, and any later
 * resume raises an error.
 */
package coroutine.intrinsics

import coroutine.context.Continuation
import coroutine.context.CoroutineContext
import coroutine.internal.ContinuationImpl

// Same as CoroutineStarter, but bound to the given context
class ContextualCoroutine(
    completion: Continuation<*>,
    context: CoroutineContext,
    private val block: (Any?, Continuation<Any?>) -> Any?,
    private val receiver: Any?,
) : ContinuationImpl(completion as Continuation<Any?>, context) {
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                result.getOrThrow()
                block(receiver, this)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
