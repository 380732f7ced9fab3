package address.repository;

import de.lanvivex.domain.address.mapper.AddressEntityMapper;

import app.pdf.errors.Checks;
import app.pdf.errors.FactoryBase;

public abstract class AddressMapperFactory implements FactoryBase {
    /**
     * Delegates to the module and passes the mapper through Checks.checkNotNull.
     */
    public static AddressEntityMapper provideAddressMapper(AddressModule addressModule) {
        return (AddressEntityMapper) Checks.checkNotNull(addressModule.provideAddressMapper());
    }
}
