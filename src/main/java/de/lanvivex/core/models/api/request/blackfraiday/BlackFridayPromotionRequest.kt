package de.lanvivex.core.models.api.request.blackfraiday

import core.mapping.MapConvertible

/**
 * Declares no fields of its own beyond what MapConvertible provides.
 */
class BlackFridayPromotionRequest : MapConvertible() {
    companion object {
        const val TAG = "BlackFridayPromotionRequest"
    }
}
