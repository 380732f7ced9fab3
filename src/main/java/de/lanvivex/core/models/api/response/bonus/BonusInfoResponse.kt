/*
 * Models the bonus info reply: a title, a subtitle and FAQ entries read from the items key.
 */
package de.lanvivex.core.models.api.response.bonus

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.models.api.response.DefaultResponse

data class BonusInfoResponse(
    @SerializedName("data") private val mData: Data? = null
) : DefaultResponse() {

    data class Data(
        @SerializedName("title") val title: String = "",
        @SerializedName("subtitle") val subtitle: String = "",
        @SerializedName("items") val faq: List<BonusFaq> = arrayListOf()
    )

    /**
     * Throws NullPointerException when data is missing.
     */
    val data: Data
        get() = mData!!

    override fun getResponse() = mData

    /**
     * Null-tolerant alternative to data.faq that yields null instead of throwing when the reply
     * lacked data.
     */
    val faq: List<BonusFaq>?
        get() = mData?.faq
}
