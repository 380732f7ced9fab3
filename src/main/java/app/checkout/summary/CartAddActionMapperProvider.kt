/*
 * Supplies the MapStruct CartAddActionMapper as a Mapper when invoked, constructing a MapperModule
 * before every lookup.
 */
package app.checkout.summary

import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import de.lanvivex.checkout.ui.iumodel.mapper.CartAddActionMapper
import org.mapstruct.factory.Mappers

object CartAddActionMapperProvider : () -> Mapper {
    override fun invoke(): Mapper {
        MapperModule()
        return Mappers.getMapper(CartAddActionMapper::class.java)
    }
}
