/*
 * Holds one tag string equal in value to HazardLookupKeys.KEY; it is not final, so it can be
 * reassigned.
 */
package app.hazard.di;

public abstract class HazardTagKeys {
    public static String TAG = "de.lanvivex.product.ui.fragment.hazard.a";
}
