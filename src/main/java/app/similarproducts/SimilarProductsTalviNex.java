/*
 * Holds a public, non-final static class-name string that any code can reassign.
 */
package app.similarproducts;

public abstract class SimilarProductsTalviNex {
    public static String fragmentClassName = "de.lanvivex.product.ui.fragment.similarproduct.a";
}
