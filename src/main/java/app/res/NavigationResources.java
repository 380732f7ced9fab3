/*
 * Holds two navigation identifiers as mutable public static ints.
 */
package app.res;

public abstract class NavigationResources {
    public static int profile = 2131755016;
    public static int settings = 2131755019;
}
