/*
 * isEnabled takes no input, reads no state and returns true on every call.
 */
package app.flags;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
