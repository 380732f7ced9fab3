/*
 * Data class request holding one required alias string, convertible through MapConvertible.
 */
package de.lanvivex.core.models.api.request.braintree

import core.mapping.MapConvertible

data class CardTokinizeRequest(
    val alias: String
) : MapConvertible() {

    companion object {
        const val TAG = "CardTokinizeRequest"
    }
}
