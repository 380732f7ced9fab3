/*
 * Exposes a public, non-final static name string that any code may reassign.
 */
package app.defaults;

public abstract class ModuleNames {
    public static String name = "v31.a";
}
