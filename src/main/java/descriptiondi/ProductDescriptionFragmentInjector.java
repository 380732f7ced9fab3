package descriptiondi;

import de.lanvivex.product.ui.fragment.description.ProductDescriptionFragment;

/**
 * Generated injector of ProductDescriptionFragment: the fragment component implements it.
 */
public interface ProductDescriptionFragmentInjector {
    void injectProductDescriptionFragment(ProductDescriptionFragment fragment);
}
