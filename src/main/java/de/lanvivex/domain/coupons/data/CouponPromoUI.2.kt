package de.lanvivex.domain.coupons.data

/**
 * Only the code is passed on; the discount is not.
 */
fun CouponPromoUI.mapToCart(): CouponCartUI = CouponCartUI(code = code)

fun CouponPromoUI.mapToSummary(): CouponSummaryUI = CouponSummaryUI(code = code, discount = discount)
