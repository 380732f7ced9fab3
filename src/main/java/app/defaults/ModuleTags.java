/*
 * Exposes a public, non-final static tag string that any code may reassign.
 */
package app.defaults;

public abstract class ModuleTags {
    public static String tag = "v31.a";
}
