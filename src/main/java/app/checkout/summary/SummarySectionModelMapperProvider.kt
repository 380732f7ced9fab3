/*
 * Supplies the MapStruct SummarySectionModelToSectionModelMapper as a Mapper through a no-argument
 * function, constructing a MapperModule before every lookup call.
 */
package app.checkout.summary

import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import de.lanvivex.checkout.ui.iumodel.mapper.SummarySectionModelToSectionModelMapper
import org.mapstruct.factory.Mappers

object SummarySectionModelMapperProvider : () -> Mapper {
    override fun invoke(): Mapper {
        MapperModule()
        return Mappers.getMapper(SummarySectionModelToSectionModelMapper::class.java)
    }
}
