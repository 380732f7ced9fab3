/*
 * Records a coupon copy, adding fixed category and action after CouponEvent writes the coupon
 * label; the event name stays "coupon_event".
 */
package de.lanvivex.coupons.analytics.event

import unnamed.Coupon
import unnamed.EventKit

class CopyCouponEvent(couponAction: Coupon) : CouponEvent(couponAction) {
    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any>) {
        super.addEventParams(kit, params)
        params["category"] = "COUPON"
        params["action"] = "copy"
    }
}
