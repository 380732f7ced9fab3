/*
 * Supplies the MapStruct SummarySectionToSummaryItemBlockUIModelMapper as a Mapper through a
 * no-argument function, constructing a MapperModule before each lookup of the mapper.
 */
package app.checkout.summary

import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import de.lanvivex.checkout.ui.iumodel.mapper.SummarySectionToSummaryItemBlockUIModelMapper
import org.mapstruct.factory.Mappers

object SummarySectionToSummaryItemBlockMapperProvider : () -> Mapper {
    override fun invoke(): Mapper {
        MapperModule()
        return Mappers.getMapper(SummarySectionToSummaryItemBlockUIModelMapper::class.java)
    }
}
