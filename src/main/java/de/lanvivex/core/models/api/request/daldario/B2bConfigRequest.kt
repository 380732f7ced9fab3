package de.lanvivex.core.models.api.request.daldario

import core.mapping.MapConvertible

/**
 * Declares no fields; instances differ only by object identity, never content.
 */
class B2bConfigRequest : MapConvertible() {

    companion object {
        const val TAG = "B2bConfigRequest"
    }
}
