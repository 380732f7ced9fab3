package app.review

import core.mapping.MapConvertible

/**
 * One page of the answers to review [reviewId]; sent by [ReviewCommentsHandler].
 */
data class ReviewCommentsRequest(
    val reviewId: Long,
    val page: Int
) : MapConvertible()
