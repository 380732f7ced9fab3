/*
 * Request holding one Int payment id, declared as a plain class with no generated equals or copy.
 */
package de.lanvivex.core.models.api.request.card

import core.mapping.MapConvertible

class CardsRequest(val paymentId: Int) : MapConvertible() {
    companion object {
        const val TAG: String = "CardsRequest"
    }
}
