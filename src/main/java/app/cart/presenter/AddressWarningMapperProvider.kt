/*
 * Supplies the MapStruct-generated AddressWarningMapper implementation as a Mapper through a
 * file-private, no-argument function object.
 */
package app.cart.presenter

import de.lanvivex.cart.mapper.AddressWarningMapper
import org.mapstruct.factory.Mappers
import app.data.mapping.Mapper
import app.data.mapping.MapperModule

private object AddressWarningMapperProvider : Function0<Mapper> {
    override fun invoke(): Mapper {
        MapperModule()
        return Mappers.getMapper(AddressWarningMapper::class.java)
    }
}
