/*
 * Paged video request: page is required, videoType is nullable without a default, and the other
 * filters default to null.
 */
package de.lanvivex.core.models.api.request.video

import core.mapping.MapConvertible

data class VideoRequest(
    val categoryId: Int? = null,
    val articleId: Int? = null,
    var carId: Int? = null,
    var page : Int,
    var videoType : String?
) : MapConvertible() {
    companion object {
        const val TAG = "VideoRequest"
    }
}
