package plusaddress;

import de.lanvivex.checkout.plus.ui.fragment.address.PlusAddressFragment;

/**
 * Generated injector of PlusAddressFragment: the fragment component implements it.
 */
public interface PlusAddressComponent {
    void injectPlusAddressFragment(PlusAddressFragment fragment);
}
