package de.lanvivex.domain.coupons.data

import app.core2.PresenterResult

/**
 * Carries the mapped coupon view as a PresenterResult, and data is never null.
 */
public class CouponResult(public val data: CouponViewUI) : PresenterResult()
