/*
 * Feature gate for related products; isEnabled always returns true.
 */
package app.related;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
