/*
 * Defines one conversion from a ProductUI to a ProductBlockTutorialsUiModel, supplied by
 * implementations of this Mapper subtype.
 */
package de.lanvivex.product.mapper.video

import app.data.mapping.Mapper
import app.product.tutorials.ProductBlockTutorialsUiModel
import de.lanvivex.domain.product.data.ProductUI

interface ProductUiToProductBlockTutorialsUiModelMapper : Mapper {
    
    fun mapToTutorials(item: ProductUI): ProductBlockTutorialsUiModel
}
