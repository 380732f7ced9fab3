/*
 * Acts as the lazy initializer in PlusDataSource, returning the MapStruct implementation of
 * PlusPlanMapper typed as Mapper.
 */
package app.account2

import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import de.lanvivex.domain.plus.mapper.PlusPlanMapper
import org.mapstruct.factory.Mappers

internal object PlusPlanMapperProvider : () -> Mapper {
    override fun invoke(): Mapper {
        MapperModule()
        return Mappers.getMapper(PlusPlanMapper::class.java)
    }
}
