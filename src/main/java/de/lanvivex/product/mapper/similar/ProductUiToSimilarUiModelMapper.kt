/*
 * Defines one conversion, from a ProductUI to a SimilarUiModel, for implementations to supply.
 */
package de.lanvivex.product.mapper.similar

import app.data.mapping.Mapper
import app.vehicle.SimilarUiModel
import de.lanvivex.domain.product.data.ProductUI

interface ProductUiToSimilarUiModelMapper : Mapper {
    
    fun mapToSimilar(item: ProductUI): SimilarUiModel
}
