/*
 * Request model with no fields of its own, only the MapConvertible base and a TAG.
 */
package de.lanvivex.core.models.api.request.newuseroffers

import core.mapping.MapConvertible

class CheckCouponAvailabilityRequest : MapConvertible() {

    companion object {
        const val TAG: String = "CheckCouponAvailabilityRequest"
    }

}
