/*
 * Gson-mapped promotion holding a type string plus percent and maxPercent values, defaulting to
 * empty and zero.
 */
package de.lanvivex.core.models.api.response.coupon

import com.google.gson.annotations.SerializedName

data class Promo(
    @SerializedName("type")
    val type: String = "",
    @SerializedName("percent")
    val percent: Double = 0.0,
    @SerializedName("maxPercent")
    val maxPercent: Double = 0.0
)
