/*
 * Exposes a fully qualified class name string in a mutable public static field.
 */
package app.alternative;

public abstract class AlternativeNameHolder {

    public static String className = "de.lanvivex.product.ui.fragment.alternative.a";

}
