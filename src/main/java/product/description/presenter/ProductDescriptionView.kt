/*
 * The product characteristics screen as its presenter drives it. The presenter pushes
 * characteristics, delivery data, stock state and basket states to the view, and reads the view's
 * context and arguments.
 */
package product.description.presenter

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView
import de.lanvivex.domain.product.data.model.ProductCharacteristicUI
import de.lanvivex.domain.product.data.model.ProductDeliveryUI

/** A product's characteristics with its add-to-cart button (ProductCharacteristicsFragment) as ProductDescriptionPresenter drives it. */
interface ProductDescriptionView : ScreenView {
    val activityContext: Context

    val bundle: Bundle

    fun showCharacteristics(characteristics: List<ProductCharacteristicUI>)

    fun showOutOfStock()

    fun showDelivery(product: ProductDeliveryUI)

    fun showAddBasketButton()

    fun showBasketAddSuccess()

    /**
     * Has an empty default, so a view that ignores errors does not need to override it.
     */
    fun showError(messageId: Int) {}
}
