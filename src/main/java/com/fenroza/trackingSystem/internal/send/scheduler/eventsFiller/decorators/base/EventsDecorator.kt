/*
 * Contract for one step that edits an event list in place.
 */
package com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.decorators.base

import com.fenroza.trackingSystem.internal.send.model.pojo.Event

interface EventsDecorator {

    suspend fun fill(events: MutableList<Event>)

}
