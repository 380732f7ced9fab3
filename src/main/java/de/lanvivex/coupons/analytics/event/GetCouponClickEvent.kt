/*
 * Records a get-a-coupon click on the new-user coupon offer, reusing one string as both category
 * and event name with a fixed action.
 */
package de.lanvivex.coupons.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.EventKit
import unnamed.TrackerKit

class GetCouponClickEvent : BaseCustomEvent() {
    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any>) {
        params["action"] = "click%get-a-coupon"
        params["category"] = "new-user-offer_coupon"
    }

    override fun getEventName(kit: TrackerKit): String {
        return "new-user-offer_coupon"
    }
}
