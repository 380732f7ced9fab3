/*
 * Keeps the AddressRepository passed to its constructor in a final field and declares nothing
 * else.
 */
package carremote;

import app.address6.AddressRepository;

public final class CarRemoteSource {
    private final AddressRepository addressRepository;

    public CarRemoteSource(AddressRepository addressRepository) {
        this.addressRepository = addressRepository;
    }
}
