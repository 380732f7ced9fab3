/*
 * Single callback invoked with a context, a validation request and a string.
 */
package app.setup.callbacks;

import android.content.Context;

import app.validation.ValidationRequest;

public interface SetupAction {
    void run(Context context, ValidationRequest validationRequest, String str);
}
