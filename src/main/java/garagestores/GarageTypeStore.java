/*
 * An interface with no members, so it declares no operations.
 */
package garagestores;

public interface GarageTypeStore {
}
