/*
 * Keeps component events in a linked list guarded by a coroutine Mutex, so suspending callers can
 * append, read by position and remove events without racing.
 */
package api.request

import analytics3.AnalyticsEvent.ComponentEvent
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.LinkedList

internal class LockedItemListA: RemoteSource<ComponentEvent> {

    private val items = LinkedList<ComponentEvent>()

    private val mutex = Mutex()

    override suspend fun fetch(item: ComponentEvent) {
        addItem(item)
    }

    override suspend fun fetchById(index: Int): ComponentEvent = mutex.withLock {
        // elementAt walks from the head and throws IndexOutOfBoundsException when index is outside
        // 0 until size.
        items.elementAt(index)
    }

    override suspend fun fetchAll(itemsToRemove: List<ComponentEvent>) {
        mutex.withLock {
            // The set makes each membership check cheap; every stored event equal to one passed in
            // is removed, duplicates included.
            items.removeAll(itemsToRemove.toSet())
        }
    }

    suspend fun addItem(item: ComponentEvent) {
        mutex.withLock {
            items.add(item)
        }
    }
}
