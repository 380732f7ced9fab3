/*
 * A MapConvertible request type with no fields, named by TAG.
 */
package de.lanvivex.core.models.api.request.address

import core.mapping.MapConvertible

class AddressesRequest(
) : MapConvertible() {

    companion object {
        const val TAG = "AddressesRequest"
    }

}
