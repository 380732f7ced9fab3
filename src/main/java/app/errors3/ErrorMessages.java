package app.errors3;

import app.uitext.ErrorMessage;

/**
 * Supplies the messages shown for generic and retry failures.
 */
public interface ErrorMessages {
    ErrorMessage getGenericError();
    ErrorMessage getRetryError();
}
