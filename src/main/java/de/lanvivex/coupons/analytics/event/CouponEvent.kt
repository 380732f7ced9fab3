/*
 * Base for coupon events: it adds the coupon label to the parent's screen and event params and
 * supplies the default name "coupon_event", which subclasses may override.
 */
package de.lanvivex.coupons.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.Coupon
import unnamed.EventKit
import unnamed.ScreenKit
import unnamed.TrackerKit

abstract class CouponEvent(private val coupon: Coupon) : BaseCustomEvent() {

    override fun addScreenParams(kit: ScreenKit, params: MutableMap<String, Any>) {
        // Calling super first means this write lands after the parent's.
        super.addScreenParams(kit, params)
        params["Coupon"] = coupon.label
    }

    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any>) {
        super.addEventParams(kit, params)
        params["label"] = coupon.label
    }

    override fun getEventName(kit: TrackerKit): String {
        return "coupon_event"
    }
}
