package address.repository

import app.address6.AddressUseCase
import de.lanvivex.domain.address.mapper.AddressEntityMapper
import repository.address.AddressRepository

object AddressRepositoryFactory {
    /**
     * Builds a new AddressUseCase on every call; nothing is cached.
     */
    fun create(
        repository: AddressRepository,
        mapper: AddressEntityMapper,
    ): AddressUseCase {
        return AddressUseCase(repository, mapper)
    }
}
