/*
 * Presents a SnapshotStateMap's keys as a mutable set. Lookups and removals go to the map, and
 * adding is refused because a key alone carries no value. retainAll rebuilds the map under the
 * snapshot locks and retries until its write holds.
 */
package snapshot

internal class StateMapKeys(map: SnapshotStateMap<Any?, Any?>) : AbstractStateMapSet(map) {

    override fun contains(element: Any?): Boolean = map.containsKey(element)

    override fun containsAll(elements: Collection<Any?>): Boolean {
        return elements.all { map.containsKey(it) }
    }

    override fun remove(element: Any?) = map.remove(element) != null

    override fun removeAll(elements: Collection<Any?>): Boolean {
        var result = false
        // Removes each listed key and reports a change when any remove returns a previous value;
        // keys that are missing are skipped.
        elements.forEach { if (map.remove(it) != null) result = true }
        return result
    }

    /**
     * Refused because a key cannot enter the map without a value.
     */
    override fun add(element: Any?): Boolean = unsupported()

    override fun addAll(elements: Collection<Any?>): Boolean = unsupported()

    /**
     * Walks the entries of the readable record's persistent map, passing the state map along with
     * that entry iterator.
     */
    override fun iterator() =
        StateMapMutableKeysIterator(map, map.readable.map.entries.iterator())

    override fun retainAll(elements: Collection<Any?>): Boolean {
        var returnValue = false
        // Turning elements into a set makes each key check a hash lookup. For example, keys {a, b,
        // c} with elements [a, c] remove b and return true.
        val retained = elements.toSet()
        // Retry until the new map is committed against an unchanged modification count
        do {
            val map = map
            // The persistent map and its modification count are read together under stateMapLock,
            // so both come from the same record.
            val index = synchronized(stateMapLock) {
                val current = current(map.firstStateRecord as SnapshotStateMap.StateMapStateRecord<Any?, Any?>)
                current.map to current.modification
            }
            val mutable = index.first.builder()
            val i = map.entries.iterator()
            while (i.hasNext()) {
                val element = i.next()
                if (!retained.contains(element.key)) {
                    mutable.remove(element.key)
                    returnValue = true
                }
            }

            val newData = mutable.build()
            // When nothing was removed the built map equals the one that was read, so the write
            // and its notification are skipped.
            if (newData == index.first) return returnValue
            val stateRecord = map.firstStateRecord as SnapshotStateMap.StateMapStateRecord<Any?, Any?>
            val snapshot: Snapshot
            val updated: Boolean
            synchronized(lock) {
                snapshot = Snapshot.current
                // attemptUpdate is given the modification count read above. When it returns false,
                // the loop repeats with fresh data.
                updated = map.attemptUpdate(stateRecord.writableRecord(map, snapshot), index.second, newData)
            }
            notifyWrite(snapshot, map)
        } while (!updated)
        return returnValue
    }
}
