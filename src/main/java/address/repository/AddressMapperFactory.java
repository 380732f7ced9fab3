package address.repository;

import de.lanvivex.domain.address.mapper.AddressEntityMapper;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class AddressMapperFactory implements Factory {
    /**
     * Delegates to the module and passes the mapper through Preconditions.checkNotNull.
     */
    public static AddressEntityMapper provideAddressMapper(AddressModule addressModule) {
        return Preconditions.checkNotNull(addressModule.provideAddressMapper());
    }
}
