package de.lanvivex.core.models.api.response

import de.lanvivex.core.db.models.ProductItem
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SearchOenResponse : DefaultResponse(), Serializable {

    /**
     * Mapped by SerializedName to the data key of the response.
     */
    @SerializedName("data")
    private var mData: List<ProductItem>? = null

    val data get() = mData!!

    override fun getResponse() = mData
}
