/*
 * Request payload holding the single required video id, extending MapConvertible.
 */
package de.lanvivex.core.models.api.request.video

import core.mapping.MapConvertible

data class VideoIncrementRequest(
    val id: Int
) : MapConvertible() {
    companion object {
        const val TAG = "VideoIncrementRequest"
    }
}
