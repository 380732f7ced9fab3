/*
 * Holds a deeplink url as a data class that can be converted to a map.
 */
package de.lanvivex.core.models.api.request.deeplink

import core.mapping.MapConvertible

data class DeeplinkRequest(
    val url: String
) : MapConvertible() {
    companion object {
        const val TAG = "DeeplinkRequest"
    }
}
