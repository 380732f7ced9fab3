/*
 * Holds one bonus transaction as Gson reads it from JSON. Timestamps stay as raw strings, the
 * amount is a Price, and status and label arrive as AnnotatedString. The kind of transaction is a
 * Type looked up from its code.
 */
package de.lanvivex.core.models.api.response.bonus

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.db.models.Price
import de.lanvivex.core.models.AnnotatedString

data class BonusItem(
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("orderId")
    val orderId: String? = null,
    @SerializedName("value")
    val value: Price = Price(),
    @SerializedName("type")
    val type: Type = Type.NONE,
    @SerializedName("status")
    val status: AnnotatedString,
    @SerializedName("valueStr")
    val valueStr: AnnotatedString,
    @SerializedName("expiresAt")
    val expiresAt: String?
) {
    enum class Type(val type: Int) {
        NONE(0),
        @SerializedName("1")
        REFILL(1),
        @SerializedName("2")
        USE(2),
        @SerializedName("3")
        ADD_BONUS_BACK(3),
        @SerializedName("4")
        WRITE_OFF_BONUS(4),
        @SerializedName("5")
        WRITE_OFF_BONUS_GU(5),
        @SerializedName("6")
        BONUS_TYPE_6(6),
        @SerializedName("7")
        BONUS_TYPE_7(7),
        @SerializedName("9")
        NOT_APPLIED(9),
        @SerializedName("10")
        WRITE_BACK_ORDER_BONUS(10),
        @SerializedName("11")
        EDITED_ORDER_BONUS(11),
        @SerializedName("12")
        GENERATED_SHARING(12),
        @SerializedName("13")
        REMOVED_SHARING(13),
        @SerializedName("14")
        BONUS_APP_ADD(14)
    }
}
