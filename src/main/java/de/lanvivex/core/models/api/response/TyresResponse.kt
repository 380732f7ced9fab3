/*
 * Gson-mapped envelope for a tyre listing: the "data" object holds filters, products and
 * pagination, read through accessors over one private field.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.db.models.ProductItem
import de.lanvivex.core.models.Filters
import de.lanvivex.core.models.ResultsProduct
import java.io.Serializable

class TyresResponse : DefaultResponse(), Serializable {
    @SerializedName("data")
    private var mData: Data? = null

    /**
     * Throws NullPointerException when no "data" object was mapped; getResponse and result return
     * null instead.
     */
    val data: Data get() = mData!!

    inner class Data {
        @SerializedName("filters")
        var filters: List<Filters>? = null
            private set

        @SerializedName("results")
        var productItems: ArrayList<ProductItem>? = null
            private set

        @SerializedName("pagination")
        var pagination: Pagination? = null
            private set
    }

    val productItems: ArrayList<ProductItem>? get() = mData!!.productItems

    /**
     * Wraps only the product list in ResultsProduct; filters and pagination are left out.
     */
    val result: ResultsProduct?
        get() = mData?.let { ResultsProduct(it.productItems) }

    override fun getResponse(): Data? {
        return mData
    }
}
