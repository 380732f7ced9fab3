package de.lanvivex.core.models.api.request.filter

import core.mapping.MapConvertible

data class ArticleFilterRequest(
    val categoryId: Long,
    val carId: Int,
    val filter: Map<String, String> = emptyMap()
) : MapConvertible() {

    // categoryId is not sent as a query parameter; filter entries are flattened into the map
    override fun toMap(): LinkedHashMap<String, String> {
        // The insertion order sets the map order: carId first, then filter entries in their own
        // order.
        val map = LinkedHashMap<String, String>()
        map["carId"] = carId.toString()
        // A filter key "carId" replaces the value above; for example, carId 5 with filter
        // {brand=x} gives {carId=5, brand=x}.
        map.putAll(filter)
        return map
    }

    companion object {
        const val TAG = "ArticleFilterRequest"
    }
}
