/*
 * A field-less map-convertible request that only carries a log tag.
 */
package de.lanvivex.core.models.api.request.basket

import core.mapping.MapConvertible

class ClearCartRequest : MapConvertible() {
    companion object {
        const val TAG: String = "ClearCartRequest"
    }
}
