/*
 * Pairs a comment id with a vote state; the companion names 1, 2 and 0 as like, dislike and
 * unselect.
 */
package de.lanvivex.core.models.api.request.review

import core.mapping.MapConvertible

data class LikeRequest(
    var commentId: Int,
    var state: Int
) : MapConvertible() {
    companion object {
        const val REVIEW_LIKE: Int = 1
        const val REVIEW_DISLIKE: Int = 2
        const val REVIEW_UNSELECT = 0
    }
}
