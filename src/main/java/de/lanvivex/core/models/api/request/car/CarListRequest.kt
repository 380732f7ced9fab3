/*
 * A request with no fields; only its type and TAG tell it apart.
 */
package de.lanvivex.core.models.api.request.car

import core.mapping.MapConvertible

class CarListRequest : MapConvertible() {
    companion object {
        const val TAG: String = "CarListRequest"
    }
}
