/*
 * Acts as ProjectDataSource's lazy initializer, returning MapStruct's ProjectEntityMapper
 * implementation typed as Mapper, which callers cast back.
 */
package app.account2

import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import de.lanvivex.domain.project.mapper.ProjectEntityMapper
import org.mapstruct.factory.Mappers

internal object ProjectEntityMapperProvider : () -> Mapper {
    override fun invoke(): Mapper {
        MapperModule()
        return Mappers.getMapper(ProjectEntityMapper::class.java)
    }
}
