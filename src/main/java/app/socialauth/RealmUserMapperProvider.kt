/*
 * Returns the MapStruct-generated RealmUserMapper after constructing a MapperModule instance,
 * which is not stored or used afterward.
 */
package app.socialauth

import org.mapstruct.factory.Mappers
import de.lanvivex.domain.user.mapper.RealmUserMapper
import app.data.mapping.MapperModule

/**
 * Supplies the realm user mapper
 */
internal object RealmUserMapperProvider : () -> RealmUserMapper {
    override fun invoke(): RealmUserMapper {
        MapperModule()
        return Mappers.getMapper(RealmUserMapper::class.java)
    }
}
