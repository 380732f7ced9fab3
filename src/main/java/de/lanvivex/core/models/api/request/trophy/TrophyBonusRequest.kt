/*
 * Request carrying a single Int id, filled in directly or through TrophyBonusRequestBuilder.
 */
package de.lanvivex.core.models.api.request.trophy

import core.mapping.MapConvertible

class TrophyBonusRequest(val id: Int) : MapConvertible() {

    companion object {
        const val TAG = "TrophyBonusRequest"
    }
}
