/*
 * Base for set views over a SnapshotStateMap, taking size, emptiness and clear straight from the
 * map.
 */
package snapshot

abstract class AbstractStateMapSet(val map: SnapshotStateMap<Any?, Any?>) : MutableSet<Any?> {
    override val size: Int
        get() = map.size

    override fun isEmpty(): Boolean = map.isEmpty()
    override fun clear() = map.clear()
}
