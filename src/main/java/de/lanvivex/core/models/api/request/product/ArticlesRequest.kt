/*
 * Request with an ids string and a car id, both nullable, convertible to a map through
 * MapConvertible.
 */
package de.lanvivex.core.models.api.request.product

import core.mapping.MapConvertible

data class ArticlesRequest(
    val ids: String?,
    val carId: Int?,
) : MapConvertible() {

    companion object {
        const val TAG: String = "ArticlesRequest"
    }
}
