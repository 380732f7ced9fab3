/*
 * Feature switch without a condition: isEnabled returns true on every call.
 */
package app.similarproducts;

public abstract class SimilarProductsFeatures {
    public static boolean isEnabled() {
        return true;
    }
}
