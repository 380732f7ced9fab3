/*
 * Car id plus a filter map, turned into an ordered string map.
 */
package de.lanvivex.core.models.api.request.filter

import core.mapping.MapConvertible

data class PromoArticleFilterRequest(
    val carId: Int,
    val filter: Map<String, String> = emptyMap()
) : MapConvertible() {

    // filter entries are flattened into the query map
    override fun toMap(): LinkedHashMap<String, String> {
        val map = LinkedHashMap<String, String>()
        map["carId"] = carId.toString()
        // putAll runs after carId is written, so a filter key "carId" replaces it: carId 3 with
        // filter carId=7 gives 7.
        map.putAll(filter)
        return map
    }

    companion object {
        const val TAG = "PromoArticleFilterRequest"
    }
}
