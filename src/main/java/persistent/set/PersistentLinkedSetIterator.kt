/*
 * Mutable iterator over a PersistentLinkedSetBuilder. It walks the links from the builder's first
 * element and throws ConcurrentModificationException when builder.nodes.n() no longer equals the
 * value it recorded.
 */
package persistent.set

import java.util.ConcurrentModificationException

internal class PersistentLinkedSetIterator<out E : Any>(
    private val builder: PersistentLinkedSetBuilder<E>,
) : PersistentLinkedSetIteratorBase<E>(builder.first, builder.nodes), MutableIterator<E> {
    private var current: Any? = null
    private var canRemove = false
    private var expectedModCount = builder.nodes.n()

    private fun checkModCount() {
        if (builder.nodes.n() != expectedModCount) {
            throw ConcurrentModificationException()
        }
    }

    private fun checkCanRemove() {
        if (!canRemove) {
            throw IllegalStateException()
        }
    }

    override fun next(): E {
        checkModCount()
        return super.next().also {
            current = it
            canRemove = true
        }
    }

    /**
     * remove needs a preceding next and cannot repeat before another one. It goes through the
     * builder so the links and ends stay consistent. It then records the new count so its own
     * removal is not rejected, and steps index back by one.
     */
    override fun remove() {
        checkCanRemove()
        (builder as MutableCollection<Any?>).remove(current)
        current = null
        canRemove = false
        expectedModCount = builder.nodes.n()
        index = index - 1
    }
}
