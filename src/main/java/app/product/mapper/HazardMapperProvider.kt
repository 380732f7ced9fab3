/*
 * Constructs a MapperModule without keeping it, then fetches the HazardMapper entry from
 * ServiceLocator and casts it, throwing on any other type.
 */
package app.product.mapper

import de.lanvivex.domain.product.mapper.HazardMapper
import locator.ServiceLocator
import app.data.mapping.Mapper
import app.data.mapping.MapperModule

class HazardMapperProvider {

    fun getHazardMapper(): HazardMapper{
        MapperModule()
        val mapper: Mapper = ServiceLocator.getMapper(HazardMapper::class.java)
        return mapper as HazardMapper
    }
}
