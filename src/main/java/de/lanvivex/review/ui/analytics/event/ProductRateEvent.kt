/*
 * Tracks a product rating as a click event, with the rate value sent both as a screen param and as
 * the event label.
 */
package de.lanvivex.review.ui.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.EventKit
import unnamed.ScreenKit
import unnamed.TrackingKit

class ProductRateEvent(private val rate: Int) : BaseCustomEvent() {
    override fun eventName(kit: TrackingKit): String = "RateFormProduct"

    override fun addScreenParams(kit: ScreenKit, params: MutableMap<String, Any>) {
        // This override does not call super.addScreenParams, so this event adds only rate to the
        // screen params.
        params["rate"] = rate
    }

    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any>) {
        super.addEventParams(kit, params)

        params["category"] = "Click"
        params["action"] = "RateFormProduct"
        params["label"] = rate
    }
}
