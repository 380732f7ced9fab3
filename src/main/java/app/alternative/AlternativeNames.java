/*
 * Exposes the same class name string as AlternativeNameHolder, in its own mutable static field.
 */
package app.alternative;

public abstract class AlternativeNames {

    public static String className = "de.lanvivex.product.ui.fragment.alternative.a";
}
