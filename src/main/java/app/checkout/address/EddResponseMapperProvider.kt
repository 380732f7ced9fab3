/*
 * Lazy initializer that builds a MapperModule first, then returns the OrderEddResponseMapper that
 * ServiceLocator holds for that class.
 */
package app.checkout.address

import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import de.lanvivex.domain.order.mapper.OrderEddResponseMapper
import locator.ServiceLocator

internal object EddResponseMapperProvider : () -> Mapper {
    override fun invoke(): Mapper {
        MapperModule() // created for its side effects only
        return ServiceLocator.getMapper(OrderEddResponseMapper::class.java)
    }
}
