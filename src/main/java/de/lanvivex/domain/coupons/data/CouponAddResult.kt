/*
 * Presenter result that carries a single CouponViewUI.
 */
package de.lanvivex.domain.coupons.data

import app.core2.PresenterResult

class CouponAddResult(val couponViewUI: CouponViewUI) : PresenterResult()
