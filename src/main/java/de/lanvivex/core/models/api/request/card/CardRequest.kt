/*
 * Request holding a single Long card id, declared as a plain class with no generated equals or
 * copy.
 */
package de.lanvivex.core.models.api.request.card

import core.mapping.MapConvertible

class CardRequest(val id: Long) : MapConvertible() {
    companion object {
        const val TAG: String = "CardRequest"
    }
}
