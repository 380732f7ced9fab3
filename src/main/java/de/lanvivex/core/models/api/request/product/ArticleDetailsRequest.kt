/*
 * Holds a required product id and optional carId and gaId, tagged ApiResponse and map-convertible
 * through MapConvertible.
 */
package de.lanvivex.core.models.api.request.product

import annotations.ApiResponse
import core.mapping.MapConvertible

@ApiResponse
data class ArticleDetailsRequest(
    val productId: Long,
    val carId: Long? = null,
    val gaId: Long? = null
) : MapConvertible() {

    companion object {
        const val TAG: String = "ArticleDetailsRequest"
    }
}
