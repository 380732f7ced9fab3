/*
 * Contract for getting a generic error message and a retry error message.
 */
package app.errors3;

import app.errors.ErrorMessage;

public interface ErrorMessages {
    ErrorMessage getGenericError();
    ErrorMessage getRetryError();
}
