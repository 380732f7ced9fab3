/*
 * Holds three compile-time int constants; callers get them inlined, so changing one requires
 * recompiling those callers.
 */
package app.subscribe2;

public abstract class IntCodes {

    public static final int first = 0;

    public static final int second = 31;

    public static final int third = 43;
}
