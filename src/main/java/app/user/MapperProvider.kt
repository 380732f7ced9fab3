/*
 * Supplies the RealmUserMapper from ServiceLocator as CustomerSource's lazy initializer, after
 * constructing a MapperModule.
 */
package app.user

import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import locator.ServiceLocator
import de.lanvivex.domain.user.mapper.RealmUserMapper

internal class MapperProvider : () -> Mapper {
    override fun invoke(): Mapper {
        MapperModule()
        return ServiceLocator.getMapper(RealmUserMapper::class.java)
    }
}
