/*
 * Parameterless MapConvertible request; its only member is the TAG constant.
 */
package de.lanvivex.core.models.api.request.coupon

import core.mapping.MapConvertible

class CouponNewRequest(
) : MapConvertible() {
    companion object {
        const val TAG = "CouponNewRequest"
    }
}
