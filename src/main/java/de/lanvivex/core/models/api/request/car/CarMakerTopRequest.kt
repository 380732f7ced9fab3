/*
 * A request without fields, marked only by its type and TAG.
 */
package de.lanvivex.core.models.api.request.car

import core.mapping.MapConvertible

class CarMakerTopRequest : MapConvertible() {
    companion object {
        const val TAG: String = "CarMakerTopRequest"
    }
}
