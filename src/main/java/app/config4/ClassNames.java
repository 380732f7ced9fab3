/*
 * Exposes a short class name string in a mutable public static field.
 */
package app.config4;

public abstract class ClassNames {

    public static String className = "lp.e";
}
