/*
 * Gson target for a coupon list response; its "data" object holds the coupons and optional
 * additional info, reached through shortcut properties.
 */
package de.lanvivex.core.models.api.response.coupon

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse

data class CouponResponse(
        @SerializedName("data") private val mData: Data? = null
) : DefaultResponse() {

    override fun getResponse(): Data? = mData

    val additionalInfo: AdditionalInfo?
        get() = data.additional

    val coupons: ArrayList<Coupon>
        get() = data.coupons

    /**
     * Throws NullPointerException when "data" is absent, so additionalInfo and coupons fail too.
     */
    val data: Data
        get() = mData!!

    class Data(
            @SerializedName("coupons") val coupons: ArrayList<Coupon> = ArrayList(),
            @SerializedName("additional") val additional: AdditionalInfo? = null
    )
}
