/*
 * Implements CartVehicleChecker over a CarDao and a VehicleCompatibilityRepository, both final and
 * set once. The DAO's field is named getVehicleDatabase, although it holds the DAO itself.
 */
package cartvehicles;

import app.address2.CarDao;
import vehiclecompat.VehicleCompatibilityRepository;

public class CartVehicleCheckerImpl implements CartVehicleChecker {
    private final CarDao getVehicleDatabase;
    private final VehicleCompatibilityRepository vehicleCompatibility;

    public CartVehicleCheckerImpl(CarDao getVehicleDatabase, VehicleCompatibilityRepository vehicleCompatibility) {
        this.getVehicleDatabase = getVehicleDatabase;
        this.vehicleCompatibility = vehicleCompatibility;
    }
}
