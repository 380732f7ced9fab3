package productfilterdi;

import de.lanvivex.product.ui.fragment.filter.fullscreen.ProductFilterFragment;

/**
 * Generated injector of ProductFilterFragment: the fragment component implements it.
 */
public interface ProductFilterFragmentInjector {
    void injectProductFilterFragment(ProductFilterFragment fragment);
}
