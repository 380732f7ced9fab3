/*
 * Wraps a list of tyre products; getData throws when the list is missing.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.db.models.ProductItem
import java.io.Serializable
import java.util.ArrayList

class TyreResponse : DefaultResponse(), Serializable {

    @SerializedName("data")
    private var mData: ArrayList<ProductItem>? = null

    fun getData() = mData!!

    override fun getResponse(): List<ProductItem>? = mData

    /**
     * Picks the first item, or null for a missing or empty list; three items give the first.
     */
    val product get() = if (mData.isNullOrEmpty()) null else mData!![0]
}
