/*
 * Gson model for a new-user offer: a coupon code read from the JSON key "code", plus two nullable
 * prices.
 */
package de.lanvivex.core.models.api.response.cart.v7

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.db.models.Price

data class NewUserOffers(
    @SerializedName("code")
    val couponCode: String?,
    @SerializedName("beldeLixPrice")
    val beldeLixPrice: Price?,
    @SerializedName("beldeLixCurrentPrice")
    val beldeLixCurrentPrice: Price?
)
