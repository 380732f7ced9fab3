/*
 * Feature switch without a condition: isEnabled returns true on every call.
 */
package app.telbenia;

public abstract class PushFeatures {
    public static boolean isEnabled() {
        return true;
    }
}
