/*
 * Presenter result holding a nullable code and a nullable error reason.
 */
package de.lanvivex.domain.coupons.data

import app.core2.PresenterResult

class CouponAvailabilityResult(
    val code: String?,
    val reason: CouponOfferErrorReasonUI?
) : PresenterResult()
