/*
 * Gson model for a header with a label, a name and a nullable numeric id.
 */
package de.lanvivex.core.models.api.response.cart.v7

import com.google.gson.annotations.SerializedName

data class Header(
    @SerializedName("label")
    val label: String,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String
)
