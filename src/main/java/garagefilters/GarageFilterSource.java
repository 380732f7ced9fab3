/*
 * An interface with no members, so it declares no operations.
 */
package garagefilters;

public interface GarageFilterSource {
}
