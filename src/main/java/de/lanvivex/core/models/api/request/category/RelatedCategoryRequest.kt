/*
 * Request carrying a required Int category id and an optional car id that defaults to null.
 */
package de.lanvivex.core.models.api.request.category

import core.mapping.MapConvertible

data class RelatedCategoryRequest(
    val categoryId: Int,
    val carId: Long? = null
) : MapConvertible() {
    companion object {
        const val TAG: String = "RelatedCategoryRequest"
    }
}
