/*
 * Supplies the MapStruct ShortProductUiToProductItemActionMapper as a Mapper, which
 * ProductListSender casts back; each invocation constructs a MapperModule before the lookup.
 */
package app.checkout.summary

import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import de.lanvivex.checkout.mapper.ShortProductUiToProductItemActionMapper
import org.mapstruct.factory.Mappers

object ShortProductUiToProductItemActionMapperProvider : () -> Mapper {
    override fun invoke(): Mapper {
        MapperModule()
        return Mappers.getMapper(ShortProductUiToProductItemActionMapper::class.java)
    }
}
