/*
 * Wraps a list of subcategories; getData throws when it is missing, while getResponse returns
 * null.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.entity.category.SubcategoryEntity
import java.io.Serializable

class SubCategoryResponse : DefaultResponse(), Serializable {

    @SerializedName("data")
    private var mData: List<SubcategoryEntity>? = null

    fun getData() = mData!!

    override fun getResponse() = mData
}
