package de.lanvivex.core.models.api.request.checkout

import ratelimit.AddressDaoBase
import core.mapping.MapConvertible

/**
 * Declares no properties of its own, only the TAG constant.
 */
@AddressDaoBase
class CheckoutAddressesRequest : MapConvertible() {

    companion object {
        const val TAG = "CheckoutAddressesRequest"
    }
}
