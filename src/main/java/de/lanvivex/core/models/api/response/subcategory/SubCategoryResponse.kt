package de.lanvivex.core.models.api.response.subcategory

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.entity.category.SubcategoryEntity
import de.lanvivex.core.models.entity.image.ImageEntity

/**
 * Response holding subcategories and their banners.
 */
data class SubCategoryResponse(
        @SerializedName("data") private val mData: Data? = null
): DefaultResponse() {

    /**
     * Subcategory data, may be null.
     */
    override fun getResponse(): Data? = mData

    /**
     * Subcategory data, throws if it is missing.
     */
    val data get() = mData!!

    /**
     * Subcategory items and banners.
     */
    data class Data(
            @SerializedName("items") val items: List<SubcategoryEntity>,
            @SerializedName("banners") val banners: List<ImageEntity>
    )
}
