/*
 * Supplies the MapStruct OrderSummaryOpenActionMapper as a Mapper via a no-argument function,
 * constructing a MapperModule before each lookup.
 */
package app.checkout.summary

import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import de.lanvivex.checkout.mapper.OrderSummaryOpenActionMapper
import org.mapstruct.factory.Mappers

object OrderSummaryOpenActionMapperProvider : () -> Mapper {
    override fun invoke(): Mapper {
        MapperModule()
        return Mappers.getMapper(OrderSummaryOpenActionMapper::class.java)
    }
}
