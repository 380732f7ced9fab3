/*
 * Describes a dimensions query and flattens group, filters and dimensions, in that order, into one
 * insertion-ordered string map.
 */
package de.lanvivex.core.models.api.request.tyres

import core.mapping.MapConvertible

data class TyresDimensionsRequest constructor(
    val group: String = "",
    val filters: Map<String, String> = mapOf(),
    val dimensions: List<String> = listOf()
) : MapConvertible() {

    // Flattens the request into indexed form parameters
    override fun toMap() = linkedMapOf<String, String>().apply {
        // A blank group is left out, e.g. group summer, filter width=205 and dimensions [a, b]
        // give filters[group], filters[width], dimensions[0], dimensions[1].
        if (group.isNotBlank()) put("filters[group]", group)
        filters.forEach { put("filters[${it.key}]", it.value) }
        dimensions.forEachIndexed { index, value ->
            put("dimensions[$index]", value)
        }
    }

    companion object {
        const val TAG = "TyresDimensionsRequest"
    }
}
