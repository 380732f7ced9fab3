/*
 * Keeps a VehicleStore in a private field, set at construction and final from then on.
 */
package vehicles;

import vehiclestore.VehicleStore;

public final class VehicleSelectionInteractor {
    private final VehicleStore vehicleStore;

    public VehicleSelectionInteractor(VehicleStore vehicleStore) {
        this.vehicleStore = vehicleStore;
    }
}
