/*
 * Holds one payment card as Gson reads it from JSON, and each field is bound to its JSON key by an
 * explicit serialized name.
 */
package de.lanvivex.core.models.entity.card

import com.google.gson.annotations.SerializedName

data class CreditCardEntity(

    @SerializedName("id")
    val id: Long = -1,

    @SerializedName("alias")
    val alias: String = "",

    @SerializedName("brand")
    val brand: String = "",

    @SerializedName("card")
    val card: String = "",

    @SerializedName("expire")
    val expire: String = "",

    @SerializedName("holderName")
    val holderName: String = ""
)
