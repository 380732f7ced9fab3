/*
 * Request carrying one event string; as a data class, requests with equal event values compare
 * equal.
 */
package de.lanvivex.core.models.api.request.trophy

import core.mapping.MapConvertible

data class TrophyShowedReviewRequest(val event: String) : MapConvertible() {

    companion object {
        const val TAG = "TrophyShowedReviewRequest"
    }
}
