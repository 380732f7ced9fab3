/*
 * Declares no methods; CartVehicleCheckerImpl implements it.
 */
package cartvehicles;

public interface CartVehicleChecker {
}
