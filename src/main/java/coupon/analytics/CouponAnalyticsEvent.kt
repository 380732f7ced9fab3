/*
 * Builds the "coupon" tracking event by copying a CouponAction's date, id, type, screen name and
 * value into the screen parameter map. Each value is passed through a predicate helper from the
 * companion object.
 */
package coupon.analytics

import analytics.dispatch.AnalyticsKit
import app.analytics7.CouponAction
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class CouponAnalyticsEvent(private val coupon: CouponAction) : TrackingEventBase() {

    override fun resolveEventName(kit: AnalyticsKit): String {
        return "coupon"
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        // Base parameters go in first, so any key the base also writes is overwritten by the
        // entries below.
        super.addScreenParams(kit, params)
        params.let {
            it["coupon_date"] = coupon.date.ifOrDefault { isNonEmptyDate(it) }
            // The predicate parses the id with toInt and checks that it is nonzero; the literal
            // "0" is passed in as the fallback.
            it["coupon_id"] = coupon.couponId.ifOrFallback("0") { isNonZero(it.toInt()) }
            it["coupon_type"] = coupon.type.ifOrDefault { isNonEmptyType(it) }
            it["coupon_screen"] = coupon.screenName.ifOrDefault { isNonEmptyScreen(it) }
            it["event_name"] = resolveEventName(kit)
            it["Coupon"] = coupon.value.ifOrDefault { isNonEmptyCoupon(it) }
        }


    }

    companion object {
        private fun isNonEmptyScreen(it: String) = it.isNotEmpty()
        fun isNonZero(it: Int) = it != 0
        private fun isNonEmptyDate(it: String) = it.isNotEmpty()
        private fun isNonEmptyCoupon(it: String) = it.isNotEmpty()
        private fun isNonEmptyType(it: String) = it.isNotEmpty()
    }

}
