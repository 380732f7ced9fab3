/*
 * Holds one string key equal in value to HazardTagKeys.TAG; it is not final, so assignments
 * elsewhere change it.
 */
package app.hazard.di;

public abstract class HazardLookupKeys {
    public static String KEY = "de.lanvivex.product.ui.fragment.hazard.a";
}
