/*
 * Each call creates a MapperModule and then returns MapStruct's generated
 * ProductUiToProductItemActionMapper implementation, typed as the shared Mapper interface.
 */
package app.product.ui2

import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import de.lanvivex.product.mapper.ProductUiToProductItemActionMapper
import org.mapstruct.factory.Mappers

object ProductItemActionMapperProvider : () -> Mapper {
    override fun invoke(): Mapper {
        MapperModule()
        return Mappers.getMapper(
            ProductUiToProductItemActionMapper::class.java
        ) as Mapper
    }
}
