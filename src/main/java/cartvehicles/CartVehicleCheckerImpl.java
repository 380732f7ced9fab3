package cartvehicles;

import vehiclecompat.VehicleCompatibilityRepository;

public class CartVehicleCheckerImpl implements CartVehicleChecker {
    private final Object getVehicleDatabase;
    private final VehicleCompatibilityRepository vehicleCompatibility;

    public CartVehicleCheckerImpl(Object getVehicleDatabase, VehicleCompatibilityRepository vehicleCompatibility) {
        this.getVehicleDatabase = getVehicleDatabase;
        this.vehicleCompatibility = vehicleCompatibility;
    }
}
