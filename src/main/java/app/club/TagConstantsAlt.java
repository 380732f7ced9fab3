/*
 * Keeps a second public, mutable static tag string, initialized to the same text as TagConstants.
 */
package app.club;

public abstract class TagConstantsAlt {
    public static String tag = "xf1.e";
}
