/*
 * Supplies the MapStruct BannerDeliveryMapper as a Mapper through a no-argument function,
 * constructing a MapperModule before each lookup.
 */
package app.checkout.summary

import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import de.lanvivex.domain.banners.mapper.BannerDeliveryMapper
import org.mapstruct.factory.Mappers

object BannerDeliveryMapperProvider : () -> Mapper {
    override fun invoke(): Mapper {
        MapperModule()
        return Mappers.getMapper(BannerDeliveryMapper::class.java)
    }
}
