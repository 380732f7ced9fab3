/*
 * Gson-mapped cart section with a nullable header, a nullable SafeOrder block and the non-null
 * list of products it groups.
 */
package de.lanvivex.core.models.api.response.cart.v7

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.db.models.ShortProductModel

data class Section(
    @SerializedName("header")
    val header: Header?,
    @SerializedName("safeOrder")
    val safeOrder: SafeOrder?,
    @SerializedName("items")
    val items: List<ShortProductModel>
)
