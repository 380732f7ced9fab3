package ui.address;

import de.lanvivex.checkout.ui.fragment.address.GuestShippingAddressFragment;

/**
 * Generated injector of GuestShippingAddressFragment: the fragment component implements it.
 */
public interface RoomDataPrepopulator {
    void injectGuestShippingAddressFragment(GuestShippingAddressFragment fragment);
}
