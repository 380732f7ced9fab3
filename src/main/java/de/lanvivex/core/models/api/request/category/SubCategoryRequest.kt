/*
 * Request with a required Int category id and a nullable car id that defaults to null.
 */
package de.lanvivex.core.models.api.request.category

import core.mapping.MapConvertible

data class SubCategoryRequest(
    val categoryId: Int,
    val carId: Long? = null
) : MapConvertible() {
    companion object {
        const val TAG: String = "SubCategoryRequest"
    }
}
