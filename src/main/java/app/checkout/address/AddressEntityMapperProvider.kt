/*
 * Returns the MapStruct-generated AddressEntityMapper, constructing a MapperModule instance before
 * each lookup and keeping no reference to it.
 */
package app.checkout.address

import org.mapstruct.factory.Mappers

import de.lanvivex.domain.address.mapper.AddressEntityMapper
import app.data.mapping.MapperModule

/**
 * Supplies the address entity mapper
 */
internal object AddressEntityMapperProvider : () -> AddressEntityMapper {
    override fun invoke(): AddressEntityMapper {
        MapperModule()
        return Mappers.getMapper(AddressEntityMapper::class.java)
    }
}
