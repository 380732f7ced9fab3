/*
 * A title and value pair describing a product characteristic; it is serializable and parcelable,
 * and its layout is the UIModel default unchanged.
 */
package de.lanvivex.domain.product.data.model

import de.lanvivex.shared.data.UIModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import app.layout.AdapterLayout

@Serializable
@Parcelize
data class ProductCharacteristicUI(
    val title: String,
    val value: String,
) : UIModel {
    override fun layout(adapterLayout: AdapterLayout): Int {
        return super.layout(adapterLayout)
    }
}
