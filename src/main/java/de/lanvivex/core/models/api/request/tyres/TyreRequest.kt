/*
 * Carries a tyre id, but its map form is always empty, whatever the id holds.
 */
package de.lanvivex.core.models.api.request.tyres

import core.mapping.MapConvertible

data class TyreRequest constructor(
    val id : Int
) : MapConvertible() {

    override fun toMap() : LinkedHashMap<String, String> = linkedMapOf()

    companion object {
        const val TAG = "TyreRequest"
    }
}
