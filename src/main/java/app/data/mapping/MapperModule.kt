package app.data.mapping

import de.lanvivex.domain.project.mapper.ProjectEntityMapper
import org.mapstruct.factory.Mappers

/**
 * Built before a mapper is looked up; it holds no state of its own. Each call loads a mapper's
 * generated implementation.
 */
class MapperModule {
    fun provideProjectEntityUIMapper(): ProjectEntityMapper = getMapper(ProjectEntityMapper::class.java)

    fun <T> getMapper(type: Class<T>): T = Mappers.getMapper(type)

    inline fun <reified T> get(): T = getMapper(T::class.java)
}
