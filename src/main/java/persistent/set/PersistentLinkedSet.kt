/*
 * An immutable set that keeps insertion order. The map nodes holds a node for each element with
 * prev and next links, and first and last hold the two ends. add and remove return a new set, or
 * this one when nothing changes, and bulk changes go through PersistentLinkedSetBuilder. Iteration
 * walks the next links starting from first.
 */
package persistent.set

import g1.g_2
import i1.d_2
import k1.c_2

internal class PersistentLinkedSet<out E : Any>(
    val first: Any?,
    val last: Any?,
    val nodes: d_2<Any?, PersistentLinkedSetNode>,
) : AbstractSet<E>(), g_2<E> {
    override val size: Int
        get() = nodes.size

    /**
     * A duplicate returns this set. A new element is appended: the old last node gets a next link
     * to it, and its own node points back to the old last. For example, adding C to [A, B] gives
     * first A, last C, B.next = C.
     */
    override fun add(element: @UnsafeVariance E): g_2<E> {
        if (nodes.containsKey(element)) {
            return this
        }
        if (isEmpty()) {
            // The first element's node has no links, and it becomes both first and last.
            return PersistentLinkedSet(element, element, nodes.G(element, PersistentLinkedSetNode()))
        }
        val lastNode = nodes[last]!!
        val newNodes = nodes
            .G(last, lastNode.withNext(element))
            .G(element, PersistentLinkedSetNode(last))
        return PersistentLinkedSet(first, element, newNodes)
    }

    override fun addAll(elements: Collection<@UnsafeVariance E>): g_2<E> = builder().apply {
        addAll(elements)
    }.build()

    override fun builder(): g_2.a_2<@UnsafeVariance E> = PersistentLinkedSetBuilder(this)

    override fun contains(element: @UnsafeVariance E): Boolean = nodes.containsKey(element)

    override fun iterator(): Iterator<E> = PersistentLinkedSetIteratorBase<E>(first, nodes)

    /**
     * An absent element returns this set. Both neighbours are relinked around the removed node.
     * Removing the head makes its next the new first, and removing the tail makes its prev the new
     * last, so removing A from [A, B, C] leaves first B.
     */
    override fun remove(element: @UnsafeVariance E): g_2<E> {
        val node = nodes[element] ?: return this
        var newNodes = nodes.H(element)
        if (node.hasPrev()) {
            val prevNode = newNodes[node.prev]!!
            newNodes = newNodes.G(node.prev, prevNode.withNext(node.next))
        }
        if (node.hasNext()) {
            val nextNode = newNodes[node.next]!!
            newNodes = newNodes.G(node.next, nextNode.withPrev(node.prev))
        }
        val newFirst: Any? = if (node.hasPrev()) first else node.next
        val newLast: Any? = if (node.hasNext()) last else node.prev
        return PersistentLinkedSet(newFirst, newLast, newNodes)
    }

    override fun removeAll(elements: Collection<@UnsafeVariance E>): g_2<E> = builder().apply {
        removeAll(elements)
    }.build()

    companion object {
        // One shared instance with c_2 at both ends serves every element type through the Nothing
        // type argument.
        private val EMPTY = PersistentLinkedSet<Nothing>(
            c_2, c_2, d_2.a()
        )

        fun <E : Any> empty(): g_2<E> = EMPTY
    }
}
