/*
 * Gson model for a selectable product option: its article id, title, Price and enabled flag.
 */
package de.lanvivex.core.db.models.options

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.db.models.Price

data class ProductOption(
    @SerializedName("articleId")
    val articleId: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("price")
    val price: Price,
    @SerializedName("isEnabled")
    val active: Boolean
)
