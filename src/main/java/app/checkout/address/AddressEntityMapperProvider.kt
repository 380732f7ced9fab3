package app.checkout.address

import de.lanvivex.domain.address.mapper.AddressEntityMapper
import app.data.mapping.MapperModule

/**
 * Supplies the address entity mapper
 */
internal object AddressEntityMapperProvider : () -> AddressEntityMapper {
    /**
     * Runs once per interactor, through that interactor's lazy delegate.
     */
    override fun invoke(): AddressEntityMapper {
        MapperModule()
        return hq1.a_2.c(AddressEntityMapper::class.java)
    }
}
