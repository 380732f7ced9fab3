/*
 * Runs the pre-send decorator chain over a copy of a batch of events and returns the result.
 */
package com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.strategy

import com.fenroza.trackingSystem.internal.send.model.pojo.Event
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.fabric.PreSendPropertyFabric
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.fabric.base.EventsFabric

internal class PreSendStrategy {

    val property: EventsFabric by lazy { PreSendPropertyFabric() }

    suspend fun build(eventList: List<Event>): List<Event> {
        val decorator = property.decorator
        // The decorators work on this new mutable copy, so the list passed in is left unchanged.
        val events = eventList.toMutableList()
        decorator.fill(events)
        return events
    }
}
