/*
 * Groups delivery info, courier and shipping details from JSON; any of the three may be null.
 */
package de.lanvivex.core.db.models

import com.google.gson.annotations.SerializedName

data class EstimateDeliveryDate(
    @SerializedName("deliveryInfo") val deliveryInfo: DeliveryInfo?,
    @SerializedName("deliveryCourier") val deliveryCourier: DeliveryCourier?,
    @SerializedName("shippingInfo") val shippingInfo: ShippingInfo?
)
