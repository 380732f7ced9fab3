/*
 * Bank account record that Gson can parse and Android can pass between components as a Parcelable;
 * every argument has a default, so an empty one has id 0 and null text.
 */
package de.lanvivex.core.db.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankAccount(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("owner") val owner: String? = null,
    @SerializedName("iban") val iban: String? = null,
    @SerializedName("kto") val kto: String? = null,
    @SerializedName("blz") val blz: String? = null,
    @SerializedName("bic") val bic: String? = null,
    @SerializedName("bank") val bank: String? = null
) : Parcelable
