/*
 * Wraps the card list found under the JSON "data" key. getResponse returns it as nullable, while
 * data asserts it is present and throws NullPointerException when it is absent.
 */
package de.lanvivex.core.models.api.response.card

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.entity.card.CreditCardEntity

data class CreditCardListResponse(
    @SerializedName("data")
    private val mData: MutableList<CreditCardEntity>? = null
) : DefaultResponse() {

    val data: MutableList<CreditCardEntity>
        get() = mData!!

    override fun getResponse(): MutableList<CreditCardEntity>? = mData
}
