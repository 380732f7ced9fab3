/*
 * Keeps the latest event, but setEvent stores it only when the modifier is an EventContext; any
 * other modifier is ignored.
 */
package com.fenroza.trackingSystem.internal.fill

import com.fenroza.trackingSystem.internal.fill.eventStrategy.EventContext
import com.fenroza.trackingSystem.internal.send.model.pojo.Event

internal class LastEventHolder {

    var lastFilledEvent: Event? = null
        private set

    fun setEvent(modifier: Any, e: Event) {
        if (modifier is EventContext) {
            lastFilledEvent = e
        }
    }
}
