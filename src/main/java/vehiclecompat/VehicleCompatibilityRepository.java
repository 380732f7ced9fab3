/*
 * An interface with no methods; it only gives a type a name.
 */
package vehiclecompat;

public interface VehicleCompatibilityRepository {
}
