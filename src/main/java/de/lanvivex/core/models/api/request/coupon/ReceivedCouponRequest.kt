/*
 * Request with one required email string; data-class equality compares it.
 */
package de.lanvivex.core.models.api.request.coupon

import core.mapping.MapConvertible

data class ReceivedCouponRequest(
    val email: String,
) : MapConvertible() {
    companion object {
        const val TAG = "ReceivedCouponRequest"
    }
}
