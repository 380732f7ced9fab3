package de.lanvivex.domain.coupons.data

import unnamed.BaseResult

/**
 * Carries the mapped coupon view as a BaseResult, and data is never null.
 */
public class CouponResult(public val data: CouponViewUI) : BaseResult()
