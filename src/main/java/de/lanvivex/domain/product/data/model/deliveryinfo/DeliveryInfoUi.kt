/*
 * Parcelable UI model that pairs a list of icon strings with one nested delivery-info button
 * model.
 */
package de.lanvivex.domain.product.data.model.deliveryinfo

import de.lanvivex.shared.data.UIModel
import kotlinx.parcelize.Parcelize
import app.layout.AdapterLayout

@Parcelize
data class DeliveryInfoUi(
    val icons: List<String>,
    val buttonDeliveryInfoUi: ButtonDeliveryInfoUi
) : UIModel {
    /**
     * Passes the call unchanged to the UIModel default implementation.
     */
    override fun layout(adapterLayout: AdapterLayout) = super.layout(adapterLayout)
}
