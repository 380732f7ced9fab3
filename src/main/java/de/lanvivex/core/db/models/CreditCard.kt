/*
 * Payment card record parsed by Gson and sent between Android components as a Parcelable; only
 * brand may be omitted when constructing it in Kotlin.
 */
package de.lanvivex.core.db.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Suppress
@Parcelize
data class CreditCard(
    @SerializedName("id") val id: Long,
    @SerializedName("alias") val alias: String,
    @SerializedName("brand") val brand: String? = null,
    @SerializedName("card") val card: String,
    @SerializedName("expire") val expire: String,
    @SerializedName("holderName") val holderName: String,
) : Parcelable
