/*
 * Sealed set of one-off coupon screen actions, one of which carries the added coupon.
 */
package de.lanvivex.coupons.ui.fragment

import de.lanvivex.domain.coupons.data.CouponUI

sealed class CouponEffect {
    object AddCouponEffect : CouponEffect()
    data class NavigateToAddedSuccess(val coupon: CouponUI) : CouponEffect()
}
