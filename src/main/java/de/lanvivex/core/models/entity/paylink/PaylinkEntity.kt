/*
 * A paylink read through Gson, holding a numeric id and its amount as a Price.
 */
package de.lanvivex.core.models.entity.paylink

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.db.models.Price

data class PaylinkEntity(
    @SerializedName("id")
    val id: Long,
    @SerializedName("amount")
    val amount: Price
)
