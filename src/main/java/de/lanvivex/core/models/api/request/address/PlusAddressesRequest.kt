/*
 * Request type carrying no fields of its own, distinguished only by identity.
 */
package de.lanvivex.core.models.api.request.address

import core.mapping.MapConvertible

class PlusAddressesRequest : MapConvertible() {
    companion object {
        const val TAG = "PlusAddressesRequest"
    }
}
