/*
 * Gson model whose data payload carries an optional coupon code and an optional reason.
 */
package de.lanvivex.core.models.api.response.newuseroffers

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse

/**
 * Coupon info response model
 */
data class NewUserOfferCouponInfoResponse(
    @SerializedName("data")
    private val mData: Data? = null
) : DefaultResponse() {

    /**
     * Non-null view of the payload; throws NullPointerException if the data key was missing or
     * null.
     */
    val data: Data
        get() = mData!!

    override fun getResponse() = mData

    class Data(
        @SerializedName("couponCode") val couponCode: String? = null,
        @SerializedName("reason") val reason: Reason? = null
    )
}
