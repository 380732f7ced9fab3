/*
 * Carries a product's delivery flags, title and number; unlike its siblings it is parcelable but
 * not serializable, and its layout defers to UIModel.
 */
package de.lanvivex.domain.product.data.model

import de.lanvivex.shared.data.UIModel
import kotlinx.parcelize.Parcelize
import app.layout.AdapterLayout

@Parcelize
data class ProductDeliveryUI(
    val isDeliverable: Boolean,
    val isTyre: Boolean,
    val title: String,
    val number: String,
) : UIModel {
    override fun layout(adapterLayout: AdapterLayout): Int =
        super.layout(adapterLayout)
}
