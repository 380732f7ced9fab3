/*
 * Routes the set's contains and remove through entry hooks: subclasses decide membership in
 * matchesEntry and may change removal by overriding removeEntry.
 */
package util.collect

import kotlin.collections.j_2

abstract class AbstractEntrySet : j_2<Map.Entry<*, *>>() {
    final override fun contains(element: Map.Entry<*, *>): Boolean {
        return this.containsEntry(element)
    }

    fun containsEntry(entry: Map.Entry<*, *>): Boolean {
        return matchesEntry(entry)
    }

    final override fun remove(element: Map.Entry<*, *>): Boolean {
        return this.removeEntry(element)
    }

    /**
     * By default, removal defers to the superclass remove.
     */
    open fun removeEntry(entry: Map.Entry<*, *>): Boolean {
        return super.remove(entry)
    }

    abstract fun matchesEntry(entry: Map.Entry<*, *>): Boolean
}
