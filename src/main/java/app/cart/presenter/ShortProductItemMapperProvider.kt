/*
 * Provides the generated ShortProductUiToProductItemActionMapper implementation as a Mapper,
 * wrapped in a file-private, no-argument function object.
 */
package app.cart.presenter

import de.lanvivex.cart.mapper.ShortProductUiToProductItemActionMapper
import org.mapstruct.factory.Mappers
import app.data.mapping.Mapper
import app.data.mapping.MapperModule

private object ShortProductItemMapperProvider : Function0<Mapper> {
    override fun invoke(): Mapper {
        MapperModule()
        return Mappers.getMapper(ShortProductUiToProductItemActionMapper::class.java)
    }
}
