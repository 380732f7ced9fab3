package de.lanvivex.product.mapper.similar

import app.data.mapping.Mapper
import app.data.ProductBlockSimilarItem
import de.lanvivex.domain.product.data.ProductUI

interface ProductUiToProductBlockSimilarUiModelMapper : Mapper {
    
    /**
     * Produces a ProductBlockSimilarItem, unlike ProductUiToSimilarUiModelMapper's SimilarUiModel.
     */
    fun mapToProductBlock(item: ProductUI): ProductBlockSimilarItem
}
