/*
 * Reuses ReturnEvent's event parameters under a new event name and overrides only category and
 * action.
 */
package de.lanvivex.profile.analytics.screen.order

import de.lanvivex.profile.analytics.event.returns.ReturnEvent
import unnamed.CategoryEventKit
import unnamed.TrackerKit

/**
 * Calls ReturnEvent with order id 0 and an empty carrier.
 */
class OrderDeliveryTrackNumberEvent protected constructor() : ReturnEvent(0L, "") {

    override fun eventName(kit: TrackerKit) = "Delivery"
    override fun addEventParams(kit: CategoryEventKit, params: MutableMap<String, Any>) {
        // Runs first, so the two assignments below override the parent's category and action.
        super.addEventParams(kit, params)
        params["category"] = "MyProfile"
        params["action"] = "Delivery - TrackNumber"
    }
}
