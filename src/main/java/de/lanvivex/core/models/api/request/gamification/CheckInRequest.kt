/*
 * Field-less request model; unlike CheckInInfoRequest, it is not marked NoThrottle.
 */
package de.lanvivex.core.models.api.request.gamification

import core.mapping.MapConvertible

class CheckInRequest : MapConvertible() {

    companion object {
        const val TAG = "CheckInRequest"
    }
}
