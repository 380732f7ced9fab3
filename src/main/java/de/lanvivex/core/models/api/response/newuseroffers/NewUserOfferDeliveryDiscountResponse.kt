/*
 * Gson model whose data payload reports availability plus an optional reason, in the same shape as
 * the other offer responses.
 */
package de.lanvivex.core.models.api.response.newuseroffers

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse

/**
 * Delivery discount response model
 */
data class NewUserOfferDeliveryDiscountResponse(
    @SerializedName("data")
    private val mData: Data? = null
) : DefaultResponse() {

    /**
     * Throws NullPointerException when the JSON had no data object; use getResponse for the
     * nullable payload.
     */
    val data: Data
        get() = mData!!

    override fun getResponse() = mData

    class Data(
        @SerializedName("isAvailable") val isAvailable: Boolean = false,
        @SerializedName("reason") val reason: Reason? = null
    )

}
