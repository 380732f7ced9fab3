/*
 * Chain link that stamps every outgoing Event with the raw event's type and action, plus a name
 * derived from both, in the event's properties before the base class hands control to the next
 * decorator.
 */
package com.fenroza.trackingSystem.internal.fill.propertyDecorator.constant

import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.BasePropertyDecorator
import com.fenroza.trackingSystem.internal.send.model.pojo.Event
import com.fenroza.trackingSystem.internal.send.model.pojo.properties
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.Ext

internal class EventNameDecorator(decorator: BasePropertyDecorator? = null) :
    BasePropertyDecorator(decorator) {

    /**
     * Name formatting is delegated to Ext.makeEventName, so the name is always built from the type
     * and action of this same raw event.
     */
    private fun eventName(rawEvent: RawEvent<*>) =
        Ext.makeEventName(rawEvent.type, rawEvent.action)

    override suspend fun fillInternal(rawEvent: RawEvent<*>, event: Event) {
        event.properties {
            // The derived name and the unchanged type and action go in together, so all three
            // forms travel in the same properties block.
            it.put(EVENT_NAME, eventName(rawEvent))
            it.put(EVENT_TYPE, rawEvent.type)
            it.put(EVENT_ACTION, rawEvent.action)
        }
    }

}
