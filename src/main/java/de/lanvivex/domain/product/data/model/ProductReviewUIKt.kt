/*
 * Maps reviews between the API type and the UI type in both directions, carrying countComments,
 * stars and starsComment unchanged, with no null handling or defaults.
 */
@file:JvmName("ProductReviewUIKt")

package de.lanvivex.domain.product.data.model

import de.lanvivex.core.models.api.response.review.ProductReview

fun ProductReview.mapTo() =
    ProductReviewUI(
        countComments = countComments,
        stars = stars,
        starsComment = starsComment
    )

fun ProductReviewUI.mapTo() =
    ProductReview(
        countComments = countComments,
        stars = stars,
        starsComment = starsComment
    )
