/*
 * Request body holding a nullable ids string and a nullable carId; ProductRequestBuilder
 * constructs and copies it.
 */
package de.lanvivex.core.models.api.request

import annotations.ApiResponse2
import core.mapping.MapConvertible

@ApiResponse2
class ProductRequest constructor(
        val ids: String?,
        val carId: Int?
) : MapConvertible() {

    companion object {

        const val TAG = "ProductRequest"
    }
}
