/*
 * Banner carrying a cart URL, an info title and a minimum order amount, all as strings.
 */
package de.lanvivex.core.models.api.response.system.additionalbanner

import com.google.gson.annotations.SerializedName

class NewUserOfferCouponBanner(
    @SerializedName("cartUrl")
    val cartUrl: String,
    @SerializedName("infoTitle")
    val infoTitle: String,
    @SerializedName("minOrderAmount")
    val minOrderAmount: String
) : AdditionalBanner()
