/*
 * Holds recently viewed products; data throws when the list is missing, and the internal field
 * lets module code set it.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.db.models.ProductItem
import java.io.Serializable

class RecentlyViewedResponse : DefaultResponse(), Serializable {

    @SerializedName("data")
    internal var mData: List<ProductItem>? = null

    val data get() = mData!!

    override fun getResponse() = mData
}
