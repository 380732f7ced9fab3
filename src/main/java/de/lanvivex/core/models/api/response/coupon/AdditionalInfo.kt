/*
 * Extra coupon-response block; absent "orders" or "promotion" fall back to default-constructed
 * objects.
 */
package de.lanvivex.core.models.api.response.coupon

import com.google.gson.annotations.SerializedName

data class AdditionalInfo(
        @SerializedName("orders") val orders: Orders = Orders(),
        @SerializedName("promotion") val promotion: Promo = Promo()
)
