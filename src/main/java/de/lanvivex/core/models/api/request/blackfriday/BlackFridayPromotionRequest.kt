/*
 * Declares a field-less MapConvertible request whose only member is a constant TAG string.
 */
package de.lanvivex.core.models.api.request.blackfriday

import core.mapping.MapConvertible

class BlackFridayPromotionRequest : MapConvertible() {

    companion object {
        const val TAG = "BlackFridayPromotionRequest"
    }
}
