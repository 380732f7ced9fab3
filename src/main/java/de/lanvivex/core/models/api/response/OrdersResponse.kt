/*
 * Holds one page of orders together with its pagination; data throws when missing, while results
 * and pagination may each be null.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.history.Order
import java.io.Serializable

class OrdersResponse : DefaultResponse(), Serializable {

    @SerializedName("data")
    private var mData: Data? = null

    val data get() = mData!!

    override fun getResponse(): Data? = mData

    inner class Data {

        @SerializedName("pagination")
        var pagination: Pagination? = null
            private set
        @SerializedName("results")
        var results: List<Order>? = null
            private set
    }
}
