/*
 * Courier title and optional icon URL, bound by Gson to same-named JSON keys.
 */
package de.lanvivex.core.db.models

import com.google.gson.annotations.SerializedName

data class DeliveryCourier(@SerializedName("title") val title: String, @SerializedName("iconUrl") val iconUrl: String? = null)
