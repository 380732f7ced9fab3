package de.lanvivex.core.models.api.request.gamification

import core.mapping.MapConvertible

/**
 * Declares no fields, so any two instances carry identical request data.
 */
class CheckInInfoRequest : MapConvertible() {

    companion object {
        const val TAG = "CheckInInfoRequest"
    }
}
