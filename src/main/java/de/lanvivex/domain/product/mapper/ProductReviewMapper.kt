/*
 * Mapper contract that converts a nullable ProductReview API object into a nullable
 * ProductReviewUI.
 */
package de.lanvivex.domain.product.mapper

import de.lanvivex.core.models.api.response.review.ProductReview
import de.lanvivex.domain.product.data.model.ProductReviewUI
import app.data.mapping.Mapper

interface ProductReviewMapper : Mapper {

    fun toProductReviewUi(item: ProductReview?): ProductReviewUI?

}
