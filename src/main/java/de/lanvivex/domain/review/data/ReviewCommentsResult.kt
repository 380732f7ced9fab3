package de.lanvivex.domain.review.data

import app.core2.PresenterResult

/**
 * One page of the answers to a review, as a presenter result.
 */
data class ReviewCommentsResult(
    val data: List<ReviewUI>
) : PresenterResult()
