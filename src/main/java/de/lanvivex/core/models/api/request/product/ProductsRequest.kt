/*
 * Paged product-list request for a subcategory with optional carId and gaId plus extra filters.
 */
package de.lanvivex.core.models.api.request.product

import core.mapping.MapConvertible
import java.util.HashMap
import java.util.LinkedHashMap

data class ProductsRequest(
        @Transient val idSubcategory: Long,
        val carId: Int?,
        val gaId: Long?,
        val page: Int,
        @Transient val filters: HashMap<String, String>
) : MapConvertible() {

    /**
     * Filters are put last, so a filter key matching a base key overrides its value; idSubcategory
     * is not added by this override.
     */
    override fun toMap(): LinkedHashMap<String, String> = super.toMap().apply { putAll(filters) }

    companion object {

        const val TAG = "ProductsRequest"
    }
}
