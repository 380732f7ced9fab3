/*
 * Mutable counterpart of PersistentLinkedSet for batch changes. It copies first and last from a
 * starting set, edits a builder of that set's node map in place with the same linking rules, and
 * build turns the state back into a set. The last built set is kept in set.
 */
package persistent.set

import g1.g_2
import k1.a_2
import k1.c_2

internal class PersistentLinkedSetBuilder<E : Any>(
    var set: PersistentLinkedSet<E>,
) : AbstractMutableSet<E>(), g_2.a_2<E> {
    var first: Any? = set.first
    var last: Any? = set.last
    val nodes = set.nodes.builder()

    override val size: Int
        get() = nodes.size

    override fun add(element: @UnsafeVariance E): Boolean {
        if (nodes.containsKey(element)) {
            return false
        }
        if (isEmpty()) {
            first = element
            last = element
            nodes.put(element, PersistentLinkedSetNode())
            return true
        }
        val lastNode = nodes[last]!!
        nodes.put(last, lastNode.withNext(element))
        nodes.put(element, PersistentLinkedSetNode(last))
        // last is moved only after the old last node has been relinked, because that node is
        // looked up by the old value.
        last = element
        return true
    }

    override fun build(): g_2<E> {
        val newNodes = nodes.build()
        // An identical map means nothing changed since set was stored. first and last are then
        // passed to a_2.a as identity comparisons, and set itself is returned.
        return if (newNodes === set.nodes) {
            a_2.a(first === set.first)
            a_2.a(last === set.last)
            set
        } else {
            PersistentLinkedSet<E>(first, last, newNodes)
        }.also {
            // Remembering the result lets a later build with no edits in between return that same
            // instance.
            set = it
        }
    }

    override fun clear() {
        nodes.clear()
        // Both ends go back to the c_2 value the empty set uses.
        last = c_2
        first = last
    }

    override fun contains(element: @UnsafeVariance E): Boolean = nodes.containsKey(element)

    override fun iterator(): MutableIterator<E> = PersistentLinkedSetIterator(this)

    /**
     * Relinks neighbours as PersistentLinkedSet.remove does, but updates first or last in place
     * when the head or tail is removed.
     */
    override fun remove(element: @UnsafeVariance E): Boolean {
        val node = nodes.remove(element) ?: return false
        if (node.hasPrev()) {
            val prevNode = nodes[node.prev]!!
            nodes.put(node.prev, prevNode.withNext(node.next))
        } else {
            first = node.next
        }
        if (node.hasNext()) {
            val nextNode = nodes[node.next]!!
            nodes.put(node.next, nextNode.withPrev(node.prev))
        } else {
            last = node.prev
        }
        return true
    }
}
