/*
 * Request holding an optional car id, convertible to a map through MapConvertible.
 */
package de.lanvivex.core.models.api.request.product

import core.mapping.MapConvertible

data class ArticleCountRequest(
    val carId: Long? = null
) : MapConvertible() {

    companion object {
        const val TAG: String = "ArticleCountRequest"
    }
}
