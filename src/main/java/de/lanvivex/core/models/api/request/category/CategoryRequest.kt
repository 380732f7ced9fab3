/*
 * Request with an optional car id. @JvmOverloads also gives Java callers a no-argument constructor
 * that leaves carId null.
 */
package de.lanvivex.core.models.api.request.category

import core.mapping.MapConvertible

data class CategoryRequest @JvmOverloads constructor(val carId: Long? = null) : MapConvertible() {
    companion object {
        const val TAG: String = "CategoryRequest"
    }
}
