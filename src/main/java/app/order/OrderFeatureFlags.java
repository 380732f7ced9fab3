/*
 * Feature gate for the order area; isEnabled returns true unconditionally.
 */
package app.order;

public abstract class OrderFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
