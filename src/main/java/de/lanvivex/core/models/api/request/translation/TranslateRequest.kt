/*
 * Request carrying the keys to translate; as a data class, requests with equal key lists compare
 * equal.
 */
package de.lanvivex.core.models.api.request.translation

import core.mapping.MapConvertible

data class TranslateRequest(val keys: List<String>) : MapConvertible() {

    companion object {
        const val TAG = "TranslateRequest"
    }
}
