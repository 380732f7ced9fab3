/*
 * Supplies the MapStruct SummaryCartModelToInvoiceBlockUIMapper as a Mapper through a no-argument
 * function, constructing a MapperModule before each lookup.
 */
package app.checkout.summary

import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import de.lanvivex.checkout.ui.iumodel.mapper.SummaryCartModelToInvoiceBlockUIMapper
import org.mapstruct.factory.Mappers

object SummaryInvoiceBlockMapperProvider : () -> Mapper {
    override fun invoke(): Mapper {
        MapperModule()
        return Mappers.getMapper(SummaryCartModelToInvoiceBlockUIMapper::class.java)
    }
}
