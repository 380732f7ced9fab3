/*
 * Declares the one method through which a product inside fragment receives its injected
 * dependencies.
 */
package app.product.ui2;

import de.lanvivex.product.ui.fragment.product.ProductInsideFragment;

public interface ProductInsideFragmentInjector {
    void injectProductInsideFragment(ProductInsideFragment fragment);
}
