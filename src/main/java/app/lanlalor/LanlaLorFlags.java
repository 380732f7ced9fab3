/*
 * Reports the feature as enabled: isEnabled() returns true unconditionally.
 */
package app.lanlalor;

public abstract class LanlaLorFlags {
    public static boolean isEnabled() {
        return true;
    }
}
