package de.lanvivex.core.models.api.response.subcategory

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.entity.category.SubcategoryEntity

/**
 * Response holding related subcategories.
 */
data class RelatedCategoryResponse(
        @SerializedName("data") private val mData: List<SubcategoryEntity>? = null
): DefaultResponse() {

    /**
     * Subcategories, may be null.
     */
    override fun getResponse(): List<SubcategoryEntity>? = mData

    /**
     * Subcategories, throws if they are missing.
     */
    val data get() = mData!!
}
