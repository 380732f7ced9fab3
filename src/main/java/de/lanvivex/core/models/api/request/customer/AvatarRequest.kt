/*
 * Wraps a single base64 string as an immutable request model that extends MapConvertible.
 */
package de.lanvivex.core.models.api.request.customer

import core.mapping.MapConvertible

data class AvatarRequest(
    val base64: String
) : MapConvertible() {

    companion object {

        const val TAG = "AvatarRequest"
    }
}
