/*
 * Models a price as Gson reads it from JSON: a default and a current amount, each with a currency,
 * plus display strings from "formatted" and "formattedDefault".
 */
package de.lanvivex.core.models.entity

import com.google.gson.annotations.SerializedName

data class CostEntity(
        @SerializedName("default")
        val def: Def = Def(),
        val current: Current = Current(),
        @SerializedName("formatted")
        val formatted: String,
        @SerializedName("formattedDefault")
        val formattedDefault: String = ""
) {

    data class Def(val price: Double = 0.0, val currency: String = "")

    data class Current(val price: Double = 0.0, val currency: String = "")

}
