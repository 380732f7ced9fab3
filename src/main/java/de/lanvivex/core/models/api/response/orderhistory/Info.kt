package de.lanvivex.core.models.api.response.orderhistory

import com.google.gson.annotations.SerializedName

/**
 * A labelled value of an order as the server words it.
 */
data class Info(
    @SerializedName("title") val title: String = "",
    @SerializedName("value") val value: String = ""
)
