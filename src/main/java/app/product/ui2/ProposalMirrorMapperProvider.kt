/*
 * Each call fetches the Mapper registered in the service locator under ProposalMirrorUIMapper's
 * class.
 */
package app.product.ui2

import de.lanvivex.product.mapper.ProposalMirrorUIMapper
import locator.ServiceLocator
import app.data.mapping.Mapper
import app.data.mapping.MapperModule

/**
 * Resolves the mirror proposal mapper.
 */
object ProposalMirrorMapperProvider : () -> Mapper {
    override fun invoke(): Mapper {
        // The instance is discarded; only the side effects of constructing it come before the
        // lookup.
        MapperModule()
        return ServiceLocator.getMapper(ProposalMirrorUIMapper::class.java)
    }
}
