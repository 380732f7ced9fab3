/*
 * Declares the conversion from Coupon to CouponUI, plus a shared value formatter.
 */
package de.lanvivex.domain.coupons.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.api.response.coupon.Coupon
import de.lanvivex.domain.coupons.data.CouponUI

interface CouponMapper : Mapper {

    fun map(item: Coupon): CouponUI

    companion object {
        /**
         * A "percentage" discount type, in any case, gets a percent sign appended, so value 15
         * becomes "15%"; every other type uses stringValueTrimmed.
         */
        @JvmStatic
        fun formatValue(item: Coupon): String = when {
            "percentage".equals(item.discountType, ignoreCase = true) -> {
                "${item.value}%"
            }
            else -> item.stringValueTrimmed
        }
    }
}
