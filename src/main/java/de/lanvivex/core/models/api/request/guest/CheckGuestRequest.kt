/*
 * Request carrying one email; as a data class, equal emails make equal requests.
 */
package de.lanvivex.core.models.api.request.guest

import core.mapping.MapConvertible

data class CheckGuestRequest(
	val email: String,
) : MapConvertible() {

    companion object {
        const val TAG = "CheckGuestRequest"
    }
}
