/*
 * Records a coupon purchase as an Ecommerce event named "Coupon_purchase", keeping the coupon
 * label CouponEvent puts in label and adding a fixed category and action.
 */
package de.lanvivex.coupons.analytics.event

import unnamed.Coupon
import unnamed.EventKit
import unnamed.TrackerKit

class CouponPurchaseEvent(coupon: Coupon) : CouponEvent(coupon) {
    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any>) {
        super.addEventParams(kit, params)
        params["category"] = "Ecommerce"
        params["action"] = "Coupon"
    }

    override fun getEventName(kit: TrackerKit): String {
        return "Coupon_purchase"
    }
}
