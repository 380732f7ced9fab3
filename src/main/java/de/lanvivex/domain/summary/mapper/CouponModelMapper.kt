/*
 * Declares conversion of a response coupon to a CouponModel, with null allowed as input and
 * result.
 */
package de.lanvivex.domain.summary.mapper

import de.lanvivex.core.models.api.response.checkout.RecalculateOrderResponse
import de.lanvivex.domain.summary.data.CouponModel
import app.data.mapping.Mapper

interface CouponModelMapper : Mapper {
    fun mapCoupon(item: RecalculateOrderResponse.Data.Coupon?): CouponModel?
}
