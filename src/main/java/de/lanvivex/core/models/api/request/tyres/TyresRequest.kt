/*
 * Describes a tyre query and flattens group, filters and dimensions, in that order, into one
 * insertion-ordered string map.
 */
package de.lanvivex.core.models.api.request.tyres

import core.mapping.MapConvertible

data class TyresRequest constructor(
    val group: String = "",
    val filters: Map<String, String> = mapOf(),
    val dimensions: List<String> = listOf()
) : MapConvertible() {

    // Filters are passed with their keys as given; dimensions are indexed
    override fun toMap() = linkedMapOf<String, String>().apply {
        if (group.isNotBlank()) put("filters[group]", group)
        // A filter keyed filters[group] replaces the group entry put just above, e.g. group summer
        // plus that filter set to winter leaves filters[group]=winter.
        filters.forEach { put(it.key, it.value) }
        dimensions.forEachIndexed { index, value ->
            put("dimensions[$index]", value)
        }
    }

    companion object {
        const val TAG = "TyresRequest"
    }
}
