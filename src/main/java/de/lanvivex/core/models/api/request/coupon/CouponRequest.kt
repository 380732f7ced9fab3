/*
 * Coupon request whose four fields are all nullable, so any subset of them, even none, can be set.
 */
package de.lanvivex.core.models.api.request.coupon

import core.mapping.MapConvertible

data class CouponRequest(
    val id: Int?,
    val type: Int?,
    val code: String?,
    val validate: Boolean?,
) : MapConvertible() {
    companion object {
        const val TAG = "CouponRequest"
    }
}
