/*
 * Single-method contract that receives a RelatedProductsFragment to inject into.
 */
package app.related;

import de.lanvivex.product.ui.fragment.related.RelatedProductsFragment;

public interface RelatedProductsInjector {
    void injectInto(RelatedProductsFragment fragment);
}
