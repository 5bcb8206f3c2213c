package coroutine.intrinsics

import coroutine.context.Continuation
import coroutine.internal.RestrictedContinuationImpl

// Runs the block once with the receiver, then hands back the result it is resumed with
class CoroutineStarter(
    private val receiver: Any?,
    completion: Continuation<*>,
    private val block: (Any?, Continuation<Any?>) -> Any?,
) : RestrictedContinuationImpl(completion as Continuation<Any?>) {
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            // The first resume rethrows a failed start; otherwise the block runs and its return
            // value is passed back unchanged.
            0 -> {
                label = 1
                result.getOrThrow()
                block(receiver, this)
            }
            // The second resume hands back the result the block was resumed with.
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
