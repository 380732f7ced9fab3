/*
 * Two callbacks: one when setup completes, one when a request is validated.
 */
package app.setup.callbacks;

import app.validation.ValidationRequest;

public interface SetupValidationListener {
    void onSetupCompleted(String str);

    void onValidated(ValidationRequest validationRequest, String str);
}
