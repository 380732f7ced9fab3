/*
 * Holds one public, non-final static string, so any code can read or reassign it.
 */
package app.coupons.ui2;

public abstract class LookupNames {
    public static String className = "g90.c";
}
