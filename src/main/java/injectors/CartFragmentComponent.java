package injectors;

import de.lanvivex.cart.ui.fragment.cart.CartFragment;

/**
 * Generated injector of CartFragment: the fragment component implements it.
 */
public interface CartFragmentComponent {
    void inject(CartFragment fragment);
}
