/*
 * Maps coupon response data to its view model; couponsInfo stays null when additional is null.
 */
package de.lanvivex.domain.coupons.data

import de.lanvivex.core.models.api.response.coupon.CouponResponse

public fun CouponResponse.Data.mapTo(): CouponViewUI = CouponViewUI(
    coupons = coupons.mapTo(),
    couponsInfo = additional?.mapTo()
)
