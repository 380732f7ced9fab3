/*
 * Parameterless MapConvertible request; its only member is the TAG constant.
 */
package de.lanvivex.core.models.api.request.coupon

import core.mapping.MapConvertible

class CouponSharingRequest(
) : MapConvertible() {
    companion object {
        const val TAG = "CouponSharingRequest"
    }
}
