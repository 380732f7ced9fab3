/*
 * Order-history payment summary that pairs a title with its total as a PriceModel, read from the
 * JSON keys title and total.
 */
package de.lanvivex.core.models.api.response.orderhistory

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.db.models.PriceModel

data class PaymentDetails(
    @SerializedName("title") val title: String,
    @SerializedName("total") val total: PriceModel
)
