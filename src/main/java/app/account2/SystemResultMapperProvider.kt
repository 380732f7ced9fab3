package app.account2

import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import de.lanvivex.domain.system.mapper.SystemResultMapper
import org.mapstruct.factory.Mappers

/**
 * Provider object for creating Mapper instances of type SystemResultMapper.
 */
internal object SystemResultMapperProvider : () -> Mapper {
    /**
     * Runs on each SystemDataSource's first mapper use; getMapper throws if no implementation
     * exists.
     */
    override fun invoke(): Mapper {
        MapperModule()
        return Mappers.getMapper(SystemResultMapper::class.java)
    }
}
