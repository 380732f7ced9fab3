/*
 * Reports a coupon response as non-empty only when both its response field and its coupon list
 * hold data.
 */
package coupon

import api.strategy.ResponseStrategy
import app.support.CollectionUtils
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.coupon.CouponResponse

class CouponResponseValidator : ResponseStrategy {
    override fun isNotEmpty(response: DefaultResponse): Boolean {
        // Any other DefaultResponse subtype fails this cast with ClassCastException.
        val coupons = response as CouponResponse
        return coupons.response != null && CollectionUtils.isNotEmpty(coupons.coupons)
    }
}
