/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package app.navigation3;

public interface NavMarker {}
