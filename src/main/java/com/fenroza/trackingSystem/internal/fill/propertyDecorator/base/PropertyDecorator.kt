/*
 * Single suspend entry point through which each chain link writes a raw event's data into an
 * outgoing Event.
 */
package com.fenroza.trackingSystem.internal.fill.propertyDecorator.base

import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.send.model.pojo.Event

internal interface PropertyDecorator {
    suspend fun fill(rawEvent: RawEvent<*>, event: Event)
}
