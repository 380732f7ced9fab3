/*
 * Fills touch events: every event passing through is flagged not tracked. If the raw data is
 * MotionEventInfo, its x and y are also stored among the properties.
 */
package com.fenroza.trackingSystem.internal.fill.propertyDecorator.action

import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.collect.model.info.MotionEventInfo
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.BasePropertyDecorator
import com.fenroza.trackingSystem.internal.send.model.pojo.Event
import com.fenroza.trackingSystem.internal.send.model.pojo.properties

internal class MotionDecorator(decorator: BasePropertyDecorator? = null) : BasePropertyDecorator(decorator) {

    override suspend fun fillInternal(rawEvent: RawEvent<*>, event: Event) {
        // The flag is set before the data type is checked. Events without MotionEventInfo are
        // therefore still marked.
        event["not_tracked"] = "not_tracked"
        (rawEvent.data as? MotionEventInfo)?.let { info ->
            event.properties { props ->
                props[X] = info.x
                props[Y] = info.y
            }
        }
    }
}
