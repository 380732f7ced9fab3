/*
 * Reports a press of OK on the Be2Bill error pop-up to analytics, using the same category string
 * as Be2BillPaymentErrorEvent, a fixed click_OK action and the kit's label.
 */
package de.lanvivex.payment.gateway.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent

import unnamed.EventTrackingKit
import unnamed.TrackingKit

class Be2BillPaymentErrorPressOkEvent : BaseCustomEvent() {

    override fun addEventParams(kit: EventTrackingKit, params: MutableMap<String, Any>) {
        params["category"] = getCategory(kit)
        params["action"] = "click_OK"
        params["label"] = kit.label()
    }

    override fun getCategory(kit: TrackingKit): String {
        return "ErrorBe2Bill_pop-up"
    }
}
