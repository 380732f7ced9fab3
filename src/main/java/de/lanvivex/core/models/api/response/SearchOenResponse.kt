package de.lanvivex.core.models.api.response

import de.lanvivex.core.db.models.ProductItem
import java.io.Serializable

class SearchOenResponse : DefaultResponse(), Serializable {

    /**
     * Has no SerializedName, so Gson matches it by its field name.
     */
    private var mData: List<ProductItem>? = null

    val data get() = mData!!

    override fun getResponse() = mData
}
