/*
 * Reports a feature switch that is fixed on: isEnabled always returns true.
 */
package app.alternative;

public abstract class AlternativeFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
