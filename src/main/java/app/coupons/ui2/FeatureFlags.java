/*
 * Offers one static check that returns true on every call and keeps no state.
 */
package app.coupons.ui2;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
