/*
 * Runs the post-send decorator chain over a copy of a batch of events and returns the changed
 * copy.
 */
package com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.strategy

import com.fenroza.trackingSystem.internal.send.model.pojo.Event
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.fabric.PostSendPropertyFabric
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.fabric.base.EventsFabric

internal class PostSendStrategy {
    val property: EventsFabric by lazy { PostSendPropertyFabric() }

    suspend fun build(eventList: List<Event>): List<Event> {
        val decorator = property.decorator
        // Copying into a new mutable list means the decorators can add, remove or edit entries
        // without touching the caller's list.
        val events = eventList.toMutableList()
        decorator.fill(events)
        return events
    }
}
