/*
 * Wraps an optional list of coupon inputs as a presenter result with value equality: two results
 * are equal when their lists are equal, and a null list hashes to 0.
 */
package de.lanvivex.domain.category.data

import app.core2.PresenterResult
import de.lanvivex.domain.system.data.InputUI

class InputCouponResult(
    val inputCoupon: List<InputUI>?
) : PresenterResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InputCouponResult) return false

        if (inputCoupon != other.inputCoupon) return false

        return true
    }

    override fun hashCode(): Int {
        return inputCoupon?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "InputCouponResult(inputCoupon=$inputCoupon)"
    }
}
