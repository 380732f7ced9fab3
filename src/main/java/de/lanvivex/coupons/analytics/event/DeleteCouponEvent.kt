/*
 * Builds the analytics event for deleting a coupon, sent under the name Coupon_delete.
 */
package de.lanvivex.coupons.analytics.event

import unnamed.CategoryActionKit
import unnamed.ScreenKit

internal class DeleteCouponEvent : CouponEvent() {

    override fun getParams(kit: ScreenKit): MutableMap<String, Any?> {
        val data: MutableMap<String, Any?> = super.getParams(kit)
        // Category and action are added only for CategoryActionKit kits; any other kit gets the
        // parent parameters unchanged.
        if (kit is CategoryActionKit) {
            with(data) {
                put("category", "Click")
                put("action", "Coupon_delete")
            }
        }
        return data
    }

    override fun getEventName(kit: ScreenKit): String {
        return "Coupon_delete"
    }
}
