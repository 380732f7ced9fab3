/*
 * Builds an AddressUseCase by passing the given search source and entity mapper straight into its
 * constructor.
 */
package address.repository

import app.address6.AddressUseCase
import de.lanvivex.domain.address.mapper.AddressEntityMapper
import app.bridge2.TyreSearchSource

object AddressRepositoryFactory {
    fun create(
        repository: TyreSearchSource,
        mapper: AddressEntityMapper,
    ): AddressUseCase {
        return AddressUseCase(repository, mapper)
    }
}
