/*
 * Holder for a static helper that returns true without checking anything.
 */
package app.defaults;

public abstract class Defaults {
    public static boolean alwaysTrue(){
        return true;
    }
}
