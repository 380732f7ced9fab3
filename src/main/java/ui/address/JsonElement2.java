package ui.address;

import de.lanvivex.checkout.ui.fragment.address.ShippingAddressFragment;

/**
 * Generated injector of ShippingAddressFragment: the fragment component implements it.
 */
public interface JsonElement2 {
    void injectShippingAddressFragment(ShippingAddressFragment fragment);
}
