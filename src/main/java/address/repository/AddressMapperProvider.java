package address.repository;

import app.address6.AddressUseCase;

import app.bridge2.TyreSearchSource;

import de.lanvivex.domain.address.mapper.AddressEntityMapper;

import app.pdf.errors.Checks;
import app.pdf.errors.FactoryBase;

public abstract class AddressMapperProvider implements FactoryBase {
    /**
     * Creates the address use case through the repository factory and passes the result through
     * Checks.checkNotNull before the cast.
     */
    public static AddressUseCase provideAddressService(TyreSearchSource tyreSearchSource, AddressEntityMapper addressEntityMapper) {
        return (AddressUseCase) Checks.checkNotNull(AddressRepositoryFactory.INSTANCE.create(tyreSearchSource, addressEntityMapper));
    }
}
