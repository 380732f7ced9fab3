/*
 * Gson model for a shipment's title and optional shipping date; the date is null when its key is
 * missing.
 */
package de.lanvivex.core.db.models

import com.google.gson.annotations.SerializedName

data class ShippingInfo(
    @SerializedName("title")
    val title: String,
    @SerializedName("shippingDate")
    val shippingDate: String? = null
)
