/*
 * Paged video request by article: page is required, and articleId, carId and gaId default to null.
 */
package de.lanvivex.core.models.api.request.video

import core.mapping.MapConvertible

data class VideoArticleRequest(
    val articleId: Int? = null,
    var carId: Int? = null,
    var page : Int,
    val gaId : String? = null
) : MapConvertible() {
    companion object {
        const val TAG = "VideoArticleRequest"
    }
}
