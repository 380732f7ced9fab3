/*
 * Analytics event named "Coupon_choose" that adds category and action values to the parameters
 * CouponEvent builds for the coupon.
 */
package de.lanvivex.coupons.analytics.event

import unnamed.AnalyticsKit
import unnamed.CategoryAnalyticsKit
import unnamed.Coupon

class SelectCouponEvent constructor(
    coupon: Coupon
) : CouponEvent(coupon) {

    override fun params(kit: AnalyticsKit): MutableMap<String, Any> {
        val params = super.params(kit)
        // Other kit types receive the base parameters unchanged.
        if (kit is CategoryAnalyticsKit) {
            params["category"] = "Click"
            params["action"] = "Coupon"
        }
        return params
    }

    override fun eventName(kit: AnalyticsKit): String {
        return "Coupon_choose"
    }
}
