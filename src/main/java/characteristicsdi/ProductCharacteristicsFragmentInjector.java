package characteristicsdi;

import de.lanvivex.product.ui.fragment.characteristics.ProductCharacteristicsFragment;

/**
 * Generated injector of ProductCharacteristicsFragment: the fragment component implements it.
 */
public interface ProductCharacteristicsFragmentInjector {
    void injectProductCharacteristicsFragment(ProductCharacteristicsFragment fragment);
}
