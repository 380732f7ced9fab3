package de.lanvivex.checkout.ui.fragment.address

import android.os.Bundle
import app.resources10.LayoutIds

/**
 * Shipping address step of the checkout: opened by name (cart, summary, payment list) or through
 * newInstance (CheckoutFragment), and built by AppFragmentFactory.
 */
class ShippingAddressFragment : Hilt_ShippingAddressFragment(LayoutIds.fragment_shipping_address) {

    companion object {
        fun newInstance(args: Bundle): ShippingAddressFragment {
            val fragment = ShippingAddressFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
