/*
 * Contract for giving a SimilarProductsFragment its dependencies through one inject method.
 */
package app.similarproducts;

import de.lanvivex.product.ui.fragment.similarproduct.SimilarProductsFragment;

public interface SimilarProductsInjector {
    void inject(SimilarProductsFragment fragment);
}
