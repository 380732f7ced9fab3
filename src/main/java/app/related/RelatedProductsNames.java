/*
 * Mutable static string with the same dotted path as RelatedProductsRoute.
 */
package app.related;

public abstract class RelatedProductsNames {
    public static String fragmentName = "de.lanvivex.product.ui.fragment.related.a";
}
