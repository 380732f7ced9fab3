/*
 * Feature switch that is fixed on: isEnabled always returns true.
 */
package app.config4;

public abstract class FeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
