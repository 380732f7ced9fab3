/*
 * Paged request for promoted products, where id lists and filters are spread into flat string keys
 * when converted to a map.
 */
package de.lanvivex.core.models.api.request.product

import core.mapping.MapConvertible
import java.util.HashMap
import java.util.LinkedHashMap

data class PromoProductsRequest(
        val carId: Int?,
        @Transient val articleIds: List<Long>,
        @Transient val categoryIds: List<Long>,
        @Transient val genericIds: List<String>,
        val page: Int,
        @Transient val filters: HashMap<String, String>,
        val shopUrl: String?
) : MapConvertible() {

    // List fields are sent as indexed keys, e.g. "articleIds[0]"
    override fun toMap(): LinkedHashMap<String, String> {
        return super.toMap()
                .apply {
                    putAll(filters)

                    // Put after the filters, so a filter keyed "articleIds[0]" is replaced by the
                    // first article id; an empty list adds no keys.
                    articleIds.forEachIndexed { index, i -> put("articleIds[$index]", i.toString()) }
                    categoryIds.forEachIndexed { index, i -> put("categoryIds[$index]", i.toString()) }
                    // Generic ids are already strings and go in unchanged.
                    genericIds.forEachIndexed { index, i -> put("genericIds[$index]", i) }
                }
    }

    companion object {

        const val TAG = "PromoProductsRequest"
    }
}
