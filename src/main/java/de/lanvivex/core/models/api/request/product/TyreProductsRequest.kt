/*
 * Request for a page of tyre products whose map form adds the filter entries on top of the base
 * conversion.
 */
package de.lanvivex.core.models.api.request.product

import core.mapping.MapConvertible

data class TyreProductsRequest(
    @Transient val type: String,
    val page: Int,
    @Transient val filters: HashMap<String, String>,
    val dimensions: List<String>
) : MapConvertible() {

    override fun toMap(): LinkedHashMap<String, String> {
        val payload = super.toMap()
        // Filters become top-level keys, and a filter key equal to an existing key overwrites that
        // value.
        payload.putAll(filters)
        return payload
    }

    companion object {
        const val TAG = "ProductsRequest"
    }
}
