package en;

import de.lanvivex.address.addoreditaddress.AddressFragment;

/**
 * Generated injector of AddressFragment: the fragment component implements it.
 */
public interface AddressComponent {
    void injectAddressFragment(AddressFragment fragment);
}
