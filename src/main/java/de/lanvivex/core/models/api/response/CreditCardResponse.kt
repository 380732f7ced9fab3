/*
 * Wraps a single credit card parsed from "data". getData throws when it is absent, and getResponse
 * passes the null on.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.db.models.CreditCard

data class CreditCardResponse(
    @SerializedName("data") private val mData: CreditCard? = null
) : DefaultResponse() {

    fun getData(): CreditCard = mData!!
    override fun getResponse(): CreditCard? = mData
}
