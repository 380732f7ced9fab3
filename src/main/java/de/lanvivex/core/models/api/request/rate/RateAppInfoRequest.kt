package de.lanvivex.core.models.api.request.rate

import core.mapping.MapConvertible

/**
 * A request with no fields of its own; its map form comes wholly from MapConvertible.
 */
class RateAppInfoRequest : MapConvertible() {
    companion object {
        const val TAG = "RateAppInfoRequest"
    }
}
