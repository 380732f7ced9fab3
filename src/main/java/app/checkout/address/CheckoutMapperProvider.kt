/*
 * Lazy initializer that builds a MapperModule first, then returns the CheckoutDataMapper that
 * ServiceLocator holds for that class.
 */
package app.checkout.address

import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import de.lanvivex.domain.checkout.mapper.CheckoutDataMapper
import locator.ServiceLocator

internal object CheckoutMapperProvider : () -> Mapper {
    override fun invoke(): Mapper {
        MapperModule() // created for its side effects only
        return ServiceLocator.getMapper(CheckoutDataMapper::class.java)
    }
}
