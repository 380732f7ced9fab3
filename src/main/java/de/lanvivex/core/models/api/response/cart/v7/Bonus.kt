/*
 * Gson model holding a single discount amount as a Price.
 */
package de.lanvivex.core.models.api.response.cart.v7

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.db.models.Price

data class Bonus(
    @SerializedName("discount")
    val discount: Price
)
