/*
 * Describes one payment option parsed from JSON: its identity, display texts, optional cost, saved
 * cards and sub-types. Several properties are named differently from their JSON keys (logoUrl,
 * cost, value), and the keys mix camelCase with is_card.
 */
package de.lanvivex.core.models.entity.payment

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.models.entity.CostEntity
import de.lanvivex.core.models.entity.card.CreditCardEntity

data class PaymentEntity(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("alias")
    val alias: String,
    @SerializedName("isBank")
    val isBank: Boolean,
    @SerializedName("is_card")
    val isCard: Boolean,
    @SerializedName("limit")
    val limit: String?,
    @SerializedName("logoUrl")
    val logo: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("notice")
    val notice: String?,
    @SerializedName("cost")
    val currentPrice: CostEntity?,
    @SerializedName("type")
    val type: String,
    @SerializedName("group")
    val group: String,
    @SerializedName("method")
    val method: String,
    @SerializedName("savedCreditCards")
    val cards: ArrayList<CreditCardEntity>,
    @SerializedName("paymentTypes")
    val paymentTypes: List<PaymentTypes>
) {

    /**
     * One selectable sub-type of the payment option, where the JSON "value" string picks the Type
     * constant.
     */
    data class PaymentTypes(
        @SerializedName("title")
        val title: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("value")
        val type: Type = Type.NONE
    ) {

        enum class Type(val type: String) {
            NONE(""),
            @SerializedName("klarna")
            KLARNA("klarna"),
            @SerializedName("klarna_account")
            KLARNA_ACCOUNT("klarna_account"),
            @SerializedName("klarna_paynow")
            KLARNA_PAY_NOW("klarna_paynow")
        }
    }
}
