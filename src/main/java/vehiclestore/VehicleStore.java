/*
 * A type with no members; VehicleSelectionInteractor takes one at construction.
 */
package vehiclestore;

public interface VehicleStore {
}
