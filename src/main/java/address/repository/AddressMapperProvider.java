package address.repository;

import app.address6.AddressUseCase;

import app.bridge2.TyreSearchSource;

import de.lanvivex.domain.address.mapper.AddressEntityMapper;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class AddressMapperProvider implements Factory {
    /**
     * Creates the address use case through the repository factory and passes the result through
     * Preconditions.checkNotNull.
     */
    public static AddressUseCase provideAddressService(TyreSearchSource tyreSearchSource, AddressEntityMapper addressEntityMapper) {
        return Preconditions.checkNotNull(AddressRepositoryFactory.INSTANCE.create(tyreSearchSource, addressEntityMapper));
    }
}
