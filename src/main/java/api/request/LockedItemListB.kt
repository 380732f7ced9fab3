/*
 * Holds download events in a Mutex-guarded linked list so suspending callers can add, read by
 * index and remove them one at a time.
 */
package api.request

import analytics3.AnalyticsEvent.DownloadEvent
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.LinkedList

internal class LockedItemListB: RemoteSource<DownloadEvent> {

    private val items = LinkedList<DownloadEvent>()

    private val mutex = Mutex()

    override suspend fun fetch(item: DownloadEvent) {
        addItem(item)
    }

    override suspend fun fetchById(index: Int): DownloadEvent = mutex.withLock {
        // elementAt scans from the head and throws IndexOutOfBoundsException for an index below 0
        // or at least size.
        items.elementAt(index)
    }

    override suspend fun fetchAll(itemsToRemove: List<DownloadEvent>) {
        mutex.withLock {
            // Building a set first makes lookups cheap; all equal stored copies of each given
            // event are removed.
            items.removeAll(itemsToRemove.toSet())
        }
    }

    suspend fun addItem(item: DownloadEvent) {
        mutex.withLock {
            items.add(item)
        }
    }
}
