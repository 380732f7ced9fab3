/*
 * Holds a product's default and current price plus preformatted text as a serializable, parcelable
 * UI model; layout uses the UIModel default.
 */
package de.lanvivex.domain.product.data.model

import androidx.annotation.Keep
import de.lanvivex.shared.data.UIModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import app.layout.AdapterLayout

@Keep
@Serializable
@Parcelize
data class PriceUI(
    var def: PriceObj = PriceObj(0.0, null, ""),
    var current: PriceObj = PriceObj(0.0, null, ""),
    var formatted: String = "",
    var formattedDefault: String = "",
) : UIModel {

    fun defToString(): String = def.price.toPriceString()
    override fun layout(adapterLayout: AdapterLayout): Int =
        super.layout(adapterLayout)
    override fun toString(): String {
        // With no preformatted text, the current price is formatted instead, so a default instance
        // prints the formatted 0.0.
        return if (formatted.isEmpty()) {
            current.price.toPriceString()
        } else formatted
    }
}
