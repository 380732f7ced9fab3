/*
 * Feature check whose isEnabled returns true unconditionally, without consulting any input or
 * state.
 */
package app.club;

public abstract class FeatureToggle {
    public static boolean isEnabled() {
        return true;
    }
}
