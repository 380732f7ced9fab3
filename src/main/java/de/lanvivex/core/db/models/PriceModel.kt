/*
 * Price data read by Gson, with current and default amounts as PriceWithCurrency plus two
 * formatted strings, all declared non-null.
 */
package de.lanvivex.core.db.models

import com.google.gson.annotations.SerializedName

data class PriceModel(

    @SerializedName(
        value = "current"
    )
    val current: PriceWithCurrency,

    @SerializedName(
        value = "default"
    )
    val default: PriceWithCurrency,

    @SerializedName(
        value = "formatted"
    )
    val formatted: String,

    @SerializedName(
        value = "formattedDefault"
    )
    val formattedDefault: String
)
