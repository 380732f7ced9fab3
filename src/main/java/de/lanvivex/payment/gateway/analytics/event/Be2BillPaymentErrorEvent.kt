/*
 * Reports a shown Be2Bill error pop-up to analytics with a fixed category, an action built from
 * the error code and the tracking kit's label.
 */
package de.lanvivex.payment.gateway.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent

import unnamed.EventTrackingKit
import unnamed.TrackingKit

class Be2BillPaymentErrorEvent(
    private val errorCode: String
) : BaseCustomEvent() {

    override fun addEventParams(kit: EventTrackingKit, params: MutableMap<String, Any>) {
        params["category"] = getCategory(kit)
        // An errorCode of "42" gives the action "view%42".
        params["action"] = "view%$errorCode"
        params["label"] = kit.label()
    }

    override fun getCategory(kit: TrackingKit): String {
        return "ErrorBe2Bill_pop-up"
    }
}
