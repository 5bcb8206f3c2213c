/*
 * Lazily yields seed() and then next(previous) until either returns null; each iterator() call
 * starts over and calls seed again.
 */
package ld

class GeneratorSequence<T : Any>(private val seed: () -> T?, private val next: (T) -> T?) : Sequence<T> {
    override operator fun iterator(): Iterator<T> {
        return object : Iterator<T> {
            /**
             * -2 means seed not yet called, -1 means the next item must be computed, 0 means
             * exhausted, 1 means current holds an item not yet returned.
             */
            private var nextState = -2

            private var current: T? = null

            override fun hasNext(): Boolean {
                if (this.nextState < 0) {
                    calcNext()
                }
                return this.nextState == 1
            }

            override fun next(): T {
                if (this.nextState < 0) {
                    calcNext()
                }
                if (this.nextState == 0) {
                    throw NoSuchElementException()
                }
                val result = this.current

                this.nextState = -1
                return result as T
            }

            private fun calcNext() {
                // current is non-null here, since state -1 is set only after returning a non-null
                // item; for seed 1 and next giving x+1 below 3 else null, the items are 1, 2, 3.
                val nextItem =
                    if (this.nextState == -2) seed.invoke() else next.invoke(this.current!!)

                this.nextState =
                    if (nextItem == null) 0 else 1
                this.current = nextItem
            }
        }
    }
}
