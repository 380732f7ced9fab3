/*
 * Reports a press of OK on the Braintree error pop-up to analytics; it shares its category string
 * with BraintreeErrorShowEvent and reads the label from the kit.
 */
package de.lanvivex.payment.gateway.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent

import unnamed.EventTrackingKit
import unnamed.TrackingKit

class BraintreeErrorOkEvent : BaseCustomEvent() {

    override fun addEventParams(kit: EventTrackingKit, params: MutableMap<String, Any>) {
        params["category"] = getCategory(kit)
        params["action"] = "click_OK"
        params["label"] = kit.label()
    }

    override fun getCategory(kit: TrackingKit): String {
        return "ErrorBraintree_pop_up"
    }
}
