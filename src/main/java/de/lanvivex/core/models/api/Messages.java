/*
 * Bundles per-input errors, an ApiException, a flash and a notice. Only the errors list starts
 * non-null (and empty); the other three getters return null unless their fields are filled by
 * deserialization.
 */
package de.lanvivex.core.models.api;

import de.lanvivex.core.net.ApiException;

import java.util.ArrayList;
import java.util.List;

public class Messages {

    private final List<InputError> errors = new ArrayList<>();
    private ApiException exception;
    private Flash flash;
    private Notice notice;

    public List<InputError> getErrors() {
        return errors;
    }

    public ApiException getException() {
        return exception;
    }

    public Flash getFlash() {
        return flash;
    }

    public Notice getNotice() {
        return notice;
    }
}
