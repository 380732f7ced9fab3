/*
 * Each call builds a MapperModule, then asks MapStruct's Mappers for the generated
 * ProductDeliveryMapper implementation and returns it as Mapper.
 */
package app.product.ui2

import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import de.lanvivex.domain.product.mapper.ProductDeliveryMapper
import org.mapstruct.factory.Mappers

object DeliveryMapperProvider : () -> Mapper {
    override fun invoke(): Mapper {
        MapperModule()
        return Mappers.getMapper(
            ProductDeliveryMapper::class.java
        ) as Mapper
    }
}
