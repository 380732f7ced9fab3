/*
 * Click event for adding a car; it fills the event parameters without calling the base
 * implementation and takes the label from the kit's current screen name.
 */
package de.lanvivex.cars.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent

import unnamed.EventKit
import unnamed.TrackerKit

class CarAddClickEvent : BaseCustomEvent() {

    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any>) {
        params["category"] = "Click"
        params["action"] = "Car add"
        params["label"] = kit.getCurrentScreenName()
    }

    override fun getEventName(kit: TrackerKit) = "Car add click"
}
