/*
 * A presenter result that carries a list of reviews and a separate review-count integer.
 */
package de.lanvivex.domain.review.data

import app.core2.PresenterResult

data class ProductReviewsResult(
    val data: ArrayList<ReviewUI>,
    val sizeReview: Int
) : PresenterResult()
