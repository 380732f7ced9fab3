/*
 * Supplies, as a no-argument function, the MapStruct-generated
 * ProductUiToJaldaNiaItemUiModelMapper, cast to the shared Mapper type after a MapperModule is
 * created.
 */
package app.product.ui2

import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import de.lanvivex.product.mapper.jaldania.ProductUiToJaldaNiaItemUiModelMapper
import org.mapstruct.factory.Mappers

object JaldaNiaMapperProvider : () -> Mapper {
    override fun invoke(): Mapper {
        MapperModule()
        return Mappers.getMapper(
            ProductUiToJaldaNiaItemUiModelMapper::class.java
        ) as Mapper
    }
}
