/*
 * Gson-mapped cart block for a safe order. It holds whether the option is applied, its current and
 * original Price, and an Info section. Info carries text lines and a Button whose title and
 * ActionableLink are both required.
 */
package de.lanvivex.core.models.api.response.cart.v7

import com.google.gson.annotations.SerializedName
import de.lanvivex.core.db.models.Price
import de.lanvivex.core.models.api.response.ActionableLink

data class SafeOrder(
    @SerializedName("applied")
    val applied: Boolean,
    @SerializedName("price")
    val price: Price,
    @SerializedName("originalPrice")
    val originalPrice: Price,
    @SerializedName("info")
    val info: Info
) {

    data class Info(
        @SerializedName("lines")
        val lines: List<String>,
        @SerializedName("button")
        val button: Button
    ) {
        data class Button(
            @SerializedName("title")
            val title: String,
            @SerializedName("link")
            val link: ActionableLink
        )
    }
}
