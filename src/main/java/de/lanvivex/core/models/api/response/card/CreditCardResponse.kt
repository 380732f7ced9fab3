/*
 * Holds a single card from the "data" key. data throws NullPointerException if the card was
 * missing, whereas getResponse passes back null.
 */
package de.lanvivex.core.models.api.response.card

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.entity.card.CreditCardEntity

data class CreditCardResponse(
    @SerializedName("data")
    private val mData: CreditCardEntity? = null
) : DefaultResponse() {

    val data: CreditCardEntity
        get() = mData!!

    override fun getResponse(): CreditCardEntity? = mData
}
