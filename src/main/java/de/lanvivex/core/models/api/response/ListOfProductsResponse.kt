/*
 * Abstract base for paged product-list replies, whose data holds results, pagination, filters and
 * an oil-volume recommendation. Accessors differ in how they treat a missing data object: data
 * throws, getFilters gives an empty list, and getProductItems and getResult give null.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.db.models.OilVolumeRecommendation
import de.lanvivex.core.db.models.ProductItem
import de.lanvivex.core.models.Filters
import de.lanvivex.core.models.ResultsProduct
import java.io.Serializable
import java.util.ArrayList

abstract class ListOfProductsResponse : DefaultResponse(), Serializable {

    @SerializedName("data")
    internal var mData: Data? = null

    val data get() = mData!!

    fun getFilters(): List<Filters> = mData?.filters ?: ArrayList()

    /**
     * Does nothing when data is absent, since the safe call skips the assignment.
     */
    fun setFilters(value: List<Filters>) {
        mData?.filters = value
    }

    fun getProductItems() = mData?.productItems

    /**
     * Returns null when data is absent; otherwise wraps the item list, which may be empty.
     */
    fun getResult(): ResultsProduct? {
        return if (getResponse() == null) null else ResultsProduct(mData!!.productItems)
    }

    override fun getResponse(): Data? = mData

    class Data {

        @SerializedName("results")
        var productItems: List<ProductItem> = emptyList()
            internal set
        @SerializedName("pagination")
        var pagination: Pagination? = null
            internal set
        @SerializedName("filters")
        var filters: List<Filters> = emptyList()
            internal set
        var oilCarVolume: OilVolumeRecommendation? = null
            private set
    }
}
