/*
 * Names the address to delete by a required, non-null id.
 */
package de.lanvivex.core.models.api.request.address

import core.mapping.MapConvertible

data class DeleteAddressRequest(
    val id: kotlin.Long
): MapConvertible() {
    companion object {
        const val TAG = "DeleteAddressRequest"
    }

}
