/*
 * Returns the MapStruct-generated NoticeMapper after constructing a MapperModule instance, which
 * is not stored or used afterward.
 */
package app.socialauth

import org.mapstruct.factory.Mappers
import de.lanvivex.domain.mappers.NoticeMapper
import app.data.mapping.MapperModule

/**
 * Supplies the notice mapper
 */
internal object NoticeMapperProvider : () -> NoticeMapper {
    override fun invoke(): NoticeMapper {
        MapperModule()
        return Mappers.getMapper(NoticeMapper::class.java)
    }
}
