/*
 * An interface with no members, so it declares no operations.
 */
package garageparsing;

public interface GarageParser {
}
