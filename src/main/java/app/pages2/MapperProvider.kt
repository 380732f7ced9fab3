/*
 * Supplies a Mapper looked up in the service locator by the PageEntityMapper class key, in a form
 * usable as a lazy initializer.
 */
package app.pages2

import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import locator.ServiceLocator
import de.lanvivex.domain.about.mapper.PageEntityMapper

class MapperProvider : () -> Mapper {
    override fun invoke(): Mapper {
        MapperModule()
        // The cast throws ClassCastException if the located object is not a Mapper.
        return ServiceLocator.getMapper(
            PageEntityMapper::class.java
        ) as Mapper
    }
}
