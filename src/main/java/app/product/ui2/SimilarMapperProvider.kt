/*
 * Supplies, as a function object, MapStruct's generated
 * ProductUiToProductBlockSimilarUiModelMapper, cast to Mapper after a MapperModule is created.
 */
package app.product.ui2

import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import de.lanvivex.product.mapper.similar.ProductUiToProductBlockSimilarUiModelMapper
import org.mapstruct.factory.Mappers

object SimilarMapperProvider : () -> Mapper {
    override fun invoke(): Mapper {
        MapperModule()
        return Mappers.getMapper(
            ProductUiToProductBlockSimilarUiModelMapper::class.java
        ) as Mapper
    }
}
