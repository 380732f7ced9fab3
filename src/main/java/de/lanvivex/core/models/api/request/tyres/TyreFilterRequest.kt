/*
 * Wraps a tyre group name and emits it as the single filters[group] entry, even when the name is
 * blank.
 */
package de.lanvivex.core.models.api.request.tyres

import core.mapping.MapConvertible

data class TyreFilterRequest constructor(
    val type : String,
) : MapConvertible() {

    override fun toMap() = linkedMapOf("filters[group]" to type)

    companion object {
        const val TAG = "TyreFilterRequest"
    }
}
