/*
 * Reports a shown Braintree error pop-up to analytics with a fixed category, the kit's label and
 * an action that embeds the error text.
 */
package de.lanvivex.payment.gateway.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent

import unnamed.EventTrackingKit
import unnamed.TrackingKit

class BraintreeErrorShowEvent(private val error: String) : BaseCustomEvent() {

    override fun addEventParams(kit: EventTrackingKit, params: MutableMap<String, Any>) {
        params["category"] = getCategory(kit)
        // An error of "declined" gives the action "view%declined".
        params["action"] = "view%$error"
        params["label"] = kit.label()
    }

    override fun getCategory(kit: TrackingKit): String {
        return "ErrorBraintree_pop_up"
    }
}
