/*
 * Holds a hazard switch that is fixed on, since isHazardEnabled always returns true.
 */
package app.hazard.di;

public abstract class HazardFeatureFlags {
    public static boolean isHazardEnabled() {
        return true;
    }
}
