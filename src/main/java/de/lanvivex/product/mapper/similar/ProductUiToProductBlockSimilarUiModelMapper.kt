/*
 * Defines one conversion from a full ProductUI into a ProductBlockSimilarUiModel, to be supplied
 * by implementations of this Mapper subtype.
 */
package de.lanvivex.product.mapper.similar

import app.data.mapping.Mapper
import app.data.ProductBlockSimilarUiModel
import de.lanvivex.domain.product.data.ProductUI

interface ProductUiToProductBlockSimilarUiModelMapper : Mapper {
    
    /**
     * Produces a ProductBlockSimilarUiModel, unlike ProductUiToSimilarUiModelMapper's SimilarUiModel.
     */
    fun mapToProductBlock(item: ProductUI): ProductBlockSimilarUiModel
}
