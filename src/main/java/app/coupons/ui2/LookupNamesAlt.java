/*
 * Keeps a single public static string field that is not final and can be replaced while the
 * program runs.
 */
package app.coupons.ui2;

public abstract class LookupNamesAlt {
    public static String className = "g90.c";
}
