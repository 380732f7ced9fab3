/*
 * Holds a single paylink hash as a MapConvertible request.
 */
package de.lanvivex.core.models.api.request.paylink

import core.mapping.MapConvertible

data class PaylinkRequest(
        val paylinkHash: String
) : MapConvertible() {
    companion object {
        const val TAG = "PaylinkRequest"
    }
}
