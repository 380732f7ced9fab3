/*
 * Supplies the MapStruct ProductItemActionMapper as a Mapper through a no-argument function,
 * building a MapperModule before each lookup call.
 */
package app.checkout.summary

import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import de.lanvivex.checkout.mapper.ProductItemActionMapper
import org.mapstruct.factory.Mappers

object ProductItemActionMapperProvider : () -> Mapper {
    override fun invoke(): Mapper {
        MapperModule()
        return Mappers.getMapper(ProductItemActionMapper::class.java)
    }
}
