/*
 * Holds a required product id and optional carId and gaId, convertible to a map through
 * MapConvertible.
 */
package de.lanvivex.core.models.api.request.product

import core.mapping.MapConvertible

data class ArticleRequest(
    val productId: Long,
    val carId: Long? = null,
    val gaId: Long? = null
) : MapConvertible() {

    companion object {
        const val TAG: String = "ArticleRequest"
    }
}
