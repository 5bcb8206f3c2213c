/*
 * Chains coroutine context elements into a left-leaning list: each node holds one element and a
 * left context that is another node or a single element. Lookup walks from the newest element
 * leftward, fold visits the oldest first, and key removal rebuilds only what changed.
 */
package coroutine.context

import java.io.Serializable

class CombinedContext(
    private val element: CoroutineContext.Element,
    private val left: CoroutineContext,
) : CoroutineContext, Serializable {

    /**
     * Folds the left part first, so elements are visited oldest to newest, which is the order
     * toString prints.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    public override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next !is CombinedContext) return next[key]
            cur = next
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false

        fun size(context: CombinedContext): Int {
            var size = 2
            var cur = context
            while (true) {
                cur = cur.left as? CombinedContext ?: return size
                size++
            }
        }

        // True when the other context holds an equal element under the same key
        fun contains(element: CoroutineContext.Element): Boolean =
            other[element.key] == element

        fun containsAll(context: CombinedContext): Boolean {
            var cur = context
            while (true) {
                if (!contains(cur.element)) return false
                val next = cur.left
                if (next is CombinedContext) {
                    cur = next
                } else {
                    // The last left is cast to an Element, so equality assumes the chain ends in a
                    // single element.
                    return contains(next as CoroutineContext.Element)
                }
            }
        }

        // Equal sizes plus every element of this found under its key in other means the same
        // element set, in any order.
        return size(other) == size(this) && containsAll(this)
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    object CombinedContextFormatter : (String, CoroutineContext.Element) -> String {
        override fun invoke(acc: String, element: CoroutineContext.Element): String {
            if (acc.isEmpty()) return element.toString()

            return "$acc, $element"
        }
    }

    override fun toString(): String =
        "[" + fold("", CombinedContextFormatter) + "]"

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // If this node holds the key, its left part is returned; otherwise removal recurses left
        // and returns this unchanged when nothing was removed, or the bare element when only it
        // remains.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }
}
