/*
 * An interface with no members, so it declares no operations.
 */
package garagetracking;

public interface GarageTracking {
}
