/*
 * Supplies an AddressEntityMapper when invoked, constructing a MapperModule first and then
 * fetching the mapper from MapStruct's Mappers.
 */
package app.address6

import app.data.mapping.MapperModule
import de.lanvivex.domain.address.mapper.AddressEntityMapper
import org.mapstruct.factory.Mappers

internal object AddressMapperFactory : () -> AddressEntityMapper {

    override fun invoke(): AddressEntityMapper {
        MapperModule()
        return Mappers.getMapper(AddressEntityMapper::class.java)
    }
}
