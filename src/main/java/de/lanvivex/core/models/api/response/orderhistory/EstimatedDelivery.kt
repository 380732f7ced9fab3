/*
 * Order-history delivery estimate with a title and a date, both kept as strings.
 */
package de.lanvivex.core.models.api.response.orderhistory

import com.google.gson.annotations.SerializedName

data class EstimatedDelivery(
    @SerializedName("title") val title: String,
    @SerializedName("date") val date: String
)
