/*
 * Stores action events in a linked list behind a coroutine Mutex so appends, indexed reads and
 * removals from suspending callers never overlap.
 */
package api.request

import analytics3.AnalyticsEvent.ActionEvent
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.LinkedList

internal class LockedItemListC: RemoteSource<ActionEvent> {

    private val items = LinkedList<ActionEvent>()

    private val mutex = Mutex()

    override suspend fun fetch(item: ActionEvent) {
        addItem(item)
    }

    override suspend fun fetchById(index: Int): ActionEvent = mutex.withLock {
        // elementAt walks from the head and throws IndexOutOfBoundsException if index is negative
        // or not below size.
        items.elementAt(index)
    }

    override suspend fun fetchAll(itemsToRemove: List<ActionEvent>) {
        mutex.withLock {
            // The set speeds each contains check; every stored event equal to one given is
            // dropped, duplicates too.
            items.removeAll(itemsToRemove.toSet())
        }
    }

    suspend fun addItem(item: ActionEvent) {
        mutex.withLock {
            items.add(item)
        }
    }
}
