/*
 * Returns the MapStruct-generated WarningMapper, constructing a MapperModule instance first and
 * keeping no reference to it.
 */
package app.checkout.address

import org.mapstruct.factory.Mappers

import de.lanvivex.domain.address.mapper.WarningMapper
import app.data.mapping.MapperModule

internal object WarningMapperProvider : () -> WarningMapper {
    override fun invoke(): WarningMapper {
        MapperModule()
        return Mappers.getMapper(WarningMapper::class.java)
    }
}
