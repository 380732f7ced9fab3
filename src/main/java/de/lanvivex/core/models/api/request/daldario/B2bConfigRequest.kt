package de.lanvivex.core.models.api.request.daldario

import core.mapping.MapConvertible

/**
 * Asks for the chat configuration of the current customer; it sends no fields.
 */
class B2bConfigRequest : MapConvertible() {
    companion object {
        const val TAG = "B2bConfigRequest"
    }
}
