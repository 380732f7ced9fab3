/*
 * Answers true from a static check on every call, consulting no state or input.
 */
package app.config2;

public abstract class FeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
