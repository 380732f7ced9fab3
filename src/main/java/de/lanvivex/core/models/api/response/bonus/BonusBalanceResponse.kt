/*
 * Models the bonus balance reply, which holds a balance Price, info text and an expiry string
 * under the "data" key; getResponse hands back the raw nullable value.
 */
package de.lanvivex.core.models.api.response.bonus

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.db.models.Price
import de.lanvivex.core.models.api.response.DefaultResponse

data class BonusBalanceResponse(
    @SerializedName("data") private val mData: Data? = null
) : DefaultResponse() {
    /**
     * Throws NullPointerException when the reply had no data block, so callers should check
     * getResponse first.
     */
    val data: Data
        get() = mData!!

    override fun getResponse() = mData

    data class Data(
        @SerializedName("balance") val price: Price = Price(),
        @SerializedName("info") val info: String? = "",
        @SerializedName("expiresAt") val expiresAt: String?
    )
}
