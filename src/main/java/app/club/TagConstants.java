/*
 * Holds a public, non-final static tag string that any code can reassign at runtime.
 */
package app.club;

public abstract class TagConstants {
    public static String tag = "xf1.e";
}
