/*
 * Gson model for progress toward free delivery: total and missing amounts, availability, an
 * indicator flag and position, and tooltip and text-block content.
 */
package de.lanvivex.core.models.api.response.cart.v7

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.db.models.Price
import de.lanvivex.core.models.AnnotatedString

data class FreeDeliveryThreshold(
    @SerializedName("totalAmount")
    val totalAmount: Price = Price(),
    @SerializedName("freeDeliveryAvailable")
    val freeDeliveryAvailable: Boolean = false,
    @SerializedName("missingAmount")
    val missingAmount: Price = Price(),
    @SerializedName("indicatorActive")
    val indicatorActive: Boolean = false,
    @SerializedName("indicatorPosition")
    val indicatorPosition: Double = 0.0,
    @SerializedName("tooltip")
    val freeDeliveryTooltip: AnnotatedString = AnnotatedString(),
    @SerializedName("textBlock")
    val freeDeliveryTextBlock: AnnotatedString = AnnotatedString()
)
