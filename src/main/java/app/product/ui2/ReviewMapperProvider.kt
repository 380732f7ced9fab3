/*
 * On each call, creates a MapperModule and returns the generated ProductUiToReviewUiModelMapper
 * from MapStruct's Mappers as Mapper.
 */
package app.product.ui2

import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import de.lanvivex.product.mapper.review.ProductUiToReviewUiModelMapper
import org.mapstruct.factory.Mappers

object ReviewMapperProvider : () -> Mapper {
    override fun invoke(): Mapper {
        MapperModule()

        return Mappers.getMapper(ProductUiToReviewUiModelMapper::class.java) as Mapper
    }
}
