/*
 * Wraps the list of credit cards parsed from "data". getData throws when it is missing, while
 * getResponse returns null.
 */
package de.lanvivex.core.models.api.response

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.db.models.CreditCard

data class CreditCardListResponse(
    @SerializedName("data") private val mData: List<CreditCard>? = null
) : DefaultResponse() {

    fun getData(): List<CreditCard> = mData!!

    override fun getResponse(): List<CreditCard>? = mData
}
