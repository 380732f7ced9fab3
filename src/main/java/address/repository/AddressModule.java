/*
 * Supplies the address entity mapper, creating a new AddressEntityMapperImpl on each call instead
 * of sharing one instance.
 */
package address.repository;

import de.lanvivex.domain.address.mapper.AddressEntityMapper;
import de.lanvivex.domain.address.mapper.AddressEntityMapperImpl;

public final class AddressModule {
    public final AddressEntityMapper provideAddressMapper() {
        return new AddressEntityMapperImpl();
    }
}
