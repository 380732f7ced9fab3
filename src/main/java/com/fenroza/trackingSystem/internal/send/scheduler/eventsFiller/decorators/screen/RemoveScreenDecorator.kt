/*
 * Removes screen events whose screen id is empty from the batch. It also deletes the stored events
 * whose id property matches theirs, so these events leave both the batch and the event repository.
 */
package com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.decorators.screen

import com.fenroza.trackingSystem.internal.send.model.pojo.Event
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.Ext.Companion.isEmptyScreenId
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.Ext.Companion.isScreen
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.decorators.base.BaseEventsDecorator

private const val TAG = "RemoveScreenDecorator"

class RemoveScreenDecorator(decorator: BaseEventsDecorator? = null) : BaseEventsDecorator(decorator) {

    /**
     * Loads every stored event and removes those whose id property appears in the given list.
     */
    private suspend fun removeFromEventsDB(ids: List<String?>) {
        val allEvents = storage().eventRepository.get()
        val removable =  allEvents.filter { ids.contains(it.property["id"]) }
        storage().eventRepository.remove(removable)
    }

    private suspend fun removeNoneIdScreen(list: MutableList<Event>) {
        // Filtering first yields a separate list, so removing its items from the batch does not
        // disturb the iteration.
        val noneIdEvents = list.filter { it.isScreen() && it.isEmptyScreenId() }.toList()
        noneIdEvents.forEach { list.remove(it) }
        removeFromEventsDB(noneIdEvents.map { it.property["id"] }.toMutableList())
    }

    override suspend fun fillInternal(events: MutableList<Event>) {
        removeNoneIdScreen(events)
    }
}
