/*
 * Defines one conversion, from a full ProductUI to a ReviewUiModel, for implementations to supply.
 */
package de.lanvivex.product.mapper.review

import app.data.mapping.Mapper
import de.lanvivex.domain.product.data.ProductUI
import de.lanvivex.product.data.models.ReviewUiModel

interface ProductUiToReviewUiModelMapper : Mapper {
    
    fun mapToReview(item: ProductUI): ReviewUiModel
}
