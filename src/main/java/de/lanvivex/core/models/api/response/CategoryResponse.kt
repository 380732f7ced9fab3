/*
 * Gson maps the JSON "data" array to a list of CategoryEntity.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.entity.category.CategoryEntity

data class CategoryResponse(@SerializedName("data") private val mData: List<CategoryEntity>? = null) : DefaultResponse() {
    /**
     * Throws NullPointerException when data was missing, while getResponse returns null.
     */
    val data: List<CategoryEntity>
        get() = mData!!

    override fun getResponse(): List<CategoryEntity>? {
        return mData
    }
}
