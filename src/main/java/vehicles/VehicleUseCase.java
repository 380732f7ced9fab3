/*
 * Holds an AddressRepository set once by its constructor; VehiclesInjector hands out instances of
 * this class.
 */
package vehicles;

import app.address6.AddressRepository;

public final class VehicleUseCase {
    private final AddressRepository addressRepository;

    public VehicleUseCase(AddressRepository addressRepository) {
        this.addressRepository = addressRepository;
    }
}
