/*
 * Builds the payload for an applied coupon on top of CouponEvent: fixed category and action for
 * event kits, plus coupon detail fields for custom-event kits.
 */
package de.lanvivex.coupons.analytics.event

import unnamed.Coupon
import unnamed.CustomEventKit
import unnamed.EventKit
import unnamed.TrackerKit

class AddCouponEvent(private val coupon: Coupon) : CouponEvent(coupon) {
    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any>) {
        // Super runs first, so CouponEvent's label is overwritten here with the same coupon label.
        super.addEventParams(kit, params)
        params["category"] = "COUPON"
        params["action"] = "Apply_success"
        params["label"] = coupon.label
    }

    override fun addCustomEventParams(kit: CustomEventKit, params: MutableMap<String, Any>) {
        super.addCustomEventParams(kit, params)
        params["coupon_date"] = coupon.date
        params["coupon_id"] = coupon.id
        params["coupon_type"] = coupon.type
        params["coupon_screen"] = coupon.screen
        params["event_name"] = "coupon"
        params["Coupon"] = coupon.label
    }

    /**
     * Replaces CouponEvent's "coupon_event" name for every kit type.
     */
    override fun getEventName(kit: TrackerKit): String {
        return "CUSTOM_KMTX_EVENT"
    }
}
