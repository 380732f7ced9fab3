/*
 * Re-exposes two Android view id resources from R as mutable static ints.
 */
package app.resources5;

public abstract class IdRes {

    public static int iconId = R.id.iconId;
    public static int tvLanguage = R.id.tvLanguage;
}
