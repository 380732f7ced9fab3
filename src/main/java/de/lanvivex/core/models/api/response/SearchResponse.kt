/*
 * Carries a search result under "data": product items, filters, pagination and an oil-volume
 * recommendation. The helper methods read or replace the filters and wrap the items in a
 * ProductResultsModel, and each copes with a missing data block.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.db.models.OilVolumeRecommendation
import de.lanvivex.core.db.models.ShortProductModel
import de.lanvivex.core.models.Filters
import de.lanvivex.core.models.ProductResultsModel

data class SearchResponse(@SerializedName("data") private val mData: Data? = null) : DefaultResponse() {


    val data: Data
        get() = mData!!

    override fun getResponse(): Data? = mData

    /**
     * Falls back to a new empty list when data is absent, so it never returns null.
     */
    fun getFilters(): List<Filters> = mData?.filters ?: ArrayList()

    fun setFilters(value: List<Filters>) {
        // Does nothing when data is absent; filters is the only mutable field of Data.
        mData?.filters = value
    }

    fun getProductItems(): List<ShortProductModel>? = mData?.productItems

    /**
     * The null check on getResponse(), which returns mData, guards the later mData!!; the items
     * are copied into a mutable list.
     */
    fun getResult(): ProductResultsModel? {
        return if (getResponse() == null) null else
            ProductResultsModel(mData!!.productItems.toMutableList())
    }

    data class Data(
        @SerializedName("oilCarVolume") val oilCarVolume: OilVolumeRecommendation? = null,
        @SerializedName("pagination") val pagination: Pagination? = null,
        @SerializedName("results") val productItems: List<ShortProductModel> = emptyList(),
        @SerializedName("filters") var filters: List<Filters> = emptyList(),
    )
}
