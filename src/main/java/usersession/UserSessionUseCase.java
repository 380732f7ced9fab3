/*
 * Stores an AddressRepository and an untyped Object value, which may be null; the constructor
 * assigns both final fields once.
 */
package usersession;

import app.address6.AddressRepository;

public final class UserSessionUseCase {
    private final AddressRepository addressRepository;
    private final Object value;

    public UserSessionUseCase(AddressRepository addressRepository, Object value) {
        this.addressRepository = addressRepository;
        this.value = value;
    }
}
