/*
 * Recommended-product request whose map form carries only carId.
 */
package de.lanvivex.core.models.api.request.product

import java.util.LinkedHashMap

import core.mapping.MapConvertible

class RecommendedProductRequest(
    val productId: kotlin.Long = 0L,
    val carId: kotlin.Long? = null
) : MapConvertible() {
    companion object {
        const val TAG = "RecommendedProductRequest"
    }

    /**
     * carId is added only when it is non-null and positive: 5 gives {carId=5}, while null or 0
     * gives an empty map.
     */
    override fun toMap() = LinkedHashMap<String, String>().also { parameterMap ->
        if (carId != null && carId > 0) parameterMap["carId"] = carId.toString()
    }
}
