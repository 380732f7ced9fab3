/*
 * Gson model carrying one placeholder string read from JSON.
 */
package de.lanvivex.core.models.api.response.cart.v7

import com.google.gson.annotations.SerializedName

data class EvneRa(
    @SerializedName("placeholder")
    val placeholder: String
)
