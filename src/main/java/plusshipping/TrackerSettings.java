package plusshipping;

import de.lanvivex.checkout.plus.ui.fragment.shipping.PlusShippingFragment;

/**
 * Generated injector of PlusShippingFragment: the fragment component implements it.
 */
public interface TrackerSettings {
    void injectPlusShippingFragment(PlusShippingFragment fragment);
}
