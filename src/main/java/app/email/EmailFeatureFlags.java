/*
 * Email validation switch; isEmailValidationEnabled returns true unconditionally, so callers
 * always take the enabled path.
 */
package app.email;

public abstract class EmailFeatureFlags {

    public static boolean isEmailValidationEnabled() {
        return true;
    }
}
