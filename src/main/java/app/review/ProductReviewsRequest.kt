package app.review

import core.mapping.MapConvertible

/**
 * One page of an article's reviews (its comments); sent by [ProductReviewsHandler].
 */
data class ProductReviewsRequest(
    val articleId: Long,
    val page: Int
) : MapConvertible()
