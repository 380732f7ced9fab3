/*
 * Records that the coupon-unavailable popup was viewed, using a single string as both category and
 * event name and "View" as the action.
 */
package de.lanvivex.coupons.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.EventKit
import unnamed.TrackerKit

class ShowDialogCouponUnavailableEvent : BaseCustomEvent() {
    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any>) {
        params["action"] = "View"
        params["category"] = "new-user-offer_popup-unavailable"
    }

    override fun getEventName(kit: TrackerKit): String {
        return "new-user-offer_popup-unavailable"
    }
}
