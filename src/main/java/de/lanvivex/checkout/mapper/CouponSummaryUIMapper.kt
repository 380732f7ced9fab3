/*
 * Declares how a coupon is turned into a checkout coupon model.
 */
package de.lanvivex.checkout.mapper

import de.lanvivex.checkout.adapter.model.CheckoutCouponUI
import de.lanvivex.domain.coupons.data.CouponUI
import app.data.mapping.Mapper

interface CouponSummaryUIMapper : Mapper {
    /**
     * The nullable result lets an implementation return no checkout coupon.
     */
    fun toCheckoutCoupon(data: CouponUI): CheckoutCouponUI?
}
