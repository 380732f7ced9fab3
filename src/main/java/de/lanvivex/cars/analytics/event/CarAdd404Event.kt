/*
 * Analytics event for the "404 add car" case: it adds category and action on top of the base event
 * parameters and uses the action text as its name; it is open so subclasses can add fields.
 */
package de.lanvivex.cars.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent

import unnamed.EventKit
import unnamed.TrackerKit

open class CarAdd404Event : BaseCustomEvent() {

    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any>) {
        super.addEventParams(kit, params)
        params["category"] = "Cars"
        params["action"] = "404 add car"
    }

    override fun getEventName(kit: TrackerKit) = "404 add car"
}
