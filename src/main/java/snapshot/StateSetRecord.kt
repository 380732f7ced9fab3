/*
 * Snapshot state record that holds a persistent set and a count for one snapshot id.
 */
package snapshot

import immutable.PersistentSet

class StateSetRecord<K>(snapshotId: Long, var set: PersistentSet<K>) : StateRecord(snapshotId) {
    var count: Int = 0

    override fun assign(value: StateRecord) {
        // Copies both fields under stateSetLock so that set and count change together.
        synchronized(stateSetLock) {
            val other = value as StateSetRecord<K>
            this.set = other.set
            this.count = other.count
        }
    }

    /**
     * The new record shares this record's persistent set.
     */
    override fun create(snapshotId: Long): StateRecord = StateSetRecord(snapshotId, set)
}
