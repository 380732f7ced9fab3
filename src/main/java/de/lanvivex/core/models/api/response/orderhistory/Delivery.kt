/*
 * Carrier shipment details in order history, each field mapped from the JSON key of the same name;
 * trackingUrl is the only nullable field.
 */
package de.lanvivex.core.models.api.response.orderhistory

import com.google.gson.annotations.SerializedName

data class Delivery(
    @SerializedName("trackingNumber") val trackingNumber: String,
    @SerializedName("trackingUrl") val trackingUrl: String?,
    @SerializedName("iconUrl") val iconUrl: String,
    @SerializedName("carrierName") val carrierName: String
)
