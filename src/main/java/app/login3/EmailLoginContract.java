/*
 * Screen lifecycle contract that starts an email login, plus a static helper that applies default
 * arguments chosen by a mask before delegating to loginEmail.
 */
package app.login3;

import androidx.annotation.NonNull;

import app.core2.ScreenLifecycle;

public interface EmailLoginContract extends ScreenLifecycle {
    void loginEmail(@NonNull String email, @NonNull String password, boolean needValidation);

    /** Calls loginEmail, using false for needValidation when bit 4 of the mask is set. */
    static void loginEmailDefault(EmailLoginContract contract, String email, String password, boolean needValidation, int mask, Object superCall) {
        // A non-null superCall is rejected, so the helper only supports ordinary interface
        // dispatch.
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loginEmail");
        }
        // Example: with mask 4 the passed needValidation is replaced by false; with mask 0 or 3
        // the caller's value is kept.
        if ((mask & 4) != 0) {
            needValidation = false;
        }
        contract.loginEmail(email, password, needValidation);
    }
}
