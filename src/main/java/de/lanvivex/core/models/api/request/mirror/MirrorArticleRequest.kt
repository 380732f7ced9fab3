/*
 * Request for an article and a car; the backing field of articleId is marked transient, unlike
 * that of carId.
 */
package de.lanvivex.core.models.api.request.mirror

import core.mapping.MapConvertible

class MirrorArticleRequest(
    @Transient
    val articleId: kotlin.Long,
    val carId: kotlin.Int
) : MapConvertible() {
    companion object {
        const val TAG = "MirrorArticleRequest"
    }
}
