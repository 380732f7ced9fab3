/*
 * Delivery title and optional delivery date string, bound by Gson to same-named JSON keys.
 */
package de.lanvivex.core.db.models

import com.google.gson.annotations.SerializedName

data class DeliveryInfo(@SerializedName("title") val title: String, @SerializedName("deliveryDate") val deliveryDate: String? = null)
