package app.checkout.address

import de.lanvivex.domain.address.mapper.WarningMapper
import app.data.mapping.MapperModule

internal object WarningMapperProvider : () -> WarningMapper {
    /**
     * Runs once per interactor, through that interactor's lazy delegate.
     */
    override fun invoke(): WarningMapper {
        MapperModule()
        return hq1.a_2.c(WarningMapper::class.java)
    }
}
