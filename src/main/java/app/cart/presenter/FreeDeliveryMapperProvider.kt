/*
 * Returns the generated FreeDeliveryUIModelMapper instance as a Mapper, through a file-private
 * object implementing a no-argument function.
 */
package app.cart.presenter

import de.lanvivex.cart.mapper.FreeDeliveryUIModelMapper
import org.mapstruct.factory.Mappers
import app.data.mapping.Mapper
import app.data.mapping.MapperModule

private object FreeDeliveryMapperProvider : Function0<Mapper> {
    override fun invoke(): Mapper {
        MapperModule()
        return Mappers.getMapper(FreeDeliveryUIModelMapper::class.java)
    }
}
