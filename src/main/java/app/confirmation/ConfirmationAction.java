/*
 * Enumerates the five actions a confirmation step can request.
 */
package app.confirmation;

public enum ConfirmationAction {
    VERIFY,
    CONTINUE,
    NEXT,
    CANCEL,
    RESEND
}
