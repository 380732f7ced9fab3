/*
 * Order-history status entry with a title, an Int color and an isCurrent flag, each mapped from
 * the JSON key of the same name.
 */
package de.lanvivex.core.models.api.response.orderhistory

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("title") val title: String,
    @SerializedName("color") val color: Int,
    @SerializedName("isCurrent") val isCurrent: Boolean
)
