/*
 * A request without fields; its type and TAG alone identify it.
 */
package de.lanvivex.core.models.api.request.car

import core.mapping.MapConvertible

class CurrentCarRequest : MapConvertible() {
    companion object {
        const val TAG: String = "CurrentCarRequest"
    }
}
