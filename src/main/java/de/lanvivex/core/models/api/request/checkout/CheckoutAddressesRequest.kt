/*
 * Declares a checkout request that carries no fields of its own, with a TAG name constant and the
 * NoThrottle annotation.
 */
package de.lanvivex.core.models.api.request.checkout

import throttle.NoThrottle
import core.mapping.MapConvertible

@NoThrottle
class CheckoutAddressesRequest : MapConvertible() {

    companion object {
        const val TAG = "CheckoutAddressesRequest"
    }
}
