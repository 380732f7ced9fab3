/*
 * An interface with no members, so it declares no operations.
 */
package garagelist;

public interface GarageListSource {
}
