/*
 * Supplies the lazily created car mapper by returning the MapStruct CarEntityMapper
 * implementation, typed as Mapper.
 */
package app.cars2

import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import de.lanvivex.domain.cars.mapper.CarEntityMapper
import org.mapstruct.factory.Mappers

internal object CarMapperProvider : () -> Mapper {

    override fun invoke(): Mapper {
        MapperModule()
        return Mappers.getMapper(CarEntityMapper::class.java) as Mapper
    }
}
