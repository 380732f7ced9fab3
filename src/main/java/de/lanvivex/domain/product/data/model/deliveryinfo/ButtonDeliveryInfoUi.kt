/*
 * Parcelable UI model that holds the text of a delivery-info button and the page id it belongs to.
 */
package de.lanvivex.domain.product.data.model.deliveryinfo

import de.lanvivex.shared.data.UIModel
import kotlinx.parcelize.Parcelize
import app.layout.AdapterLayout

@Parcelize
data class ButtonDeliveryInfoUi(
    val text: String,
    val pageId: Int
) : UIModel {
    /**
     * Only calls the UIModel default layout and adds no behaviour.
     */
    override fun layout(adapterLayout: AdapterLayout) = super.layout(adapterLayout)
}
