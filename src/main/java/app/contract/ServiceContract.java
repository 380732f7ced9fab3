/*
 * Marker interface with no members of its own; it only inherits ErrorMessages.
 */
package app.contract;

import app.errors3.ErrorMessages;

public interface ServiceContract extends ErrorMessages {
}
