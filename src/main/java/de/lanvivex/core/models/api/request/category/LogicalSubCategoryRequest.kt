/*
 * Request pairing a required category id with an optional car id. Without @JvmOverloads, Java
 * callers must pass both arguments.
 */
package de.lanvivex.core.models.api.request.category

import core.mapping.MapConvertible

data class LogicalSubCategoryRequest(
    val categoryId: Int,
    val carId: Long? = null
) : MapConvertible() {
    companion object {
        const val TAG: String = "LogicalSubCategoryRequest"
    }
}
