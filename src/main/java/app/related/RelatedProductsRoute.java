/*
 * Mutable static string holding a dotted class path for related products.
 */
package app.related;

public abstract class RelatedProductsRoute {
    public static String fragmentClassName = "de.lanvivex.product.ui.fragment.related.a";
}
