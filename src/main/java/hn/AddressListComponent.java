package hn;

import de.lanvivex.address.addresseslist.AddressListFragment;

/**
 * Generated injector of AddressListFragment: the fragment component implements it.
 */
public interface AddressListComponent {
    void injectAddressListFragment(AddressListFragment fragment);
}
