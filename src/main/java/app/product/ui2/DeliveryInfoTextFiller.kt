/*
 * Builds the carriers block from the product's delivery info, swapping an empty delivery button
 * label for the localized text read through the presenter's application context. The copies are
 * built with copy(), so the product's own delivery info object is not modified.
 */
package app.product.ui2

import app.delivery2.CarriersBlockUiModel
import app.resources7.ResourceIds
import app.ui.extensions2.applicationContextOf
import de.lanvivex.domain.product.data.ProductUI

class DeliveryInfoTextFiller(
    private val product: ProductUI,
    private val presenter: ProductPagePresenter
) {
    suspend fun fill(): CarriersBlockUiModel {
        val currentDeliveryInfo = product.deliveryInfo
        // A product without delivery info skips the label logic, and the block is built around
        // null.
        val updatedDeliveryInfo = currentDeliveryInfo?.let { deliveryInfo ->
            val buttonDeliveryInfoUi = deliveryInfo.buttonDeliveryInfoUi
            val currentButtonText = deliveryInfo.buttonDeliveryInfoUi.text
            // An empty button label falls back to the generic "see all" text
            val finalButtonText = if (currentButtonText.isEmpty()) {
                presenter.applicationContextOf().getString(ResourceIds.see_all)
            } else {
                currentButtonText
            }
            deliveryInfo.copy(
                buttonDeliveryInfoUi = buttonDeliveryInfoUi.copy(text = finalButtonText)
            )
        }
        return CarriersBlockUiModel(updatedDeliveryInfo)
    }
}
