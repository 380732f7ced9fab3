/*
 * Request model holding a single isShown flag on top of MapConvertible.
 */
package de.lanvivex.core.models.api.request.blackfraiday

import core.mapping.MapConvertible

class BlackFridayPromotionShownRequest(
    val isShown: Boolean
) : MapConvertible() {
    companion object {
        const val TAG = "BlackFridayPromotionShownRequest"
    }
}
