package app.checkout.address2;

import de.lanvivex.checkout.ui.fragment.checkout.addresses.ShippingFragment;

/**
 * Interface for ShippingFragment dependency injection
 */
public interface ShippingFragmentInjector {

    /**
     * Inject dependencies into ShippingFragment
     * @param fragment The fragment to inject dependencies into
     */
    void inject(ShippingFragment fragment);
}
