/*
 * Maps the product through the presenter's delivery mapper and hands the result to showDelivery.
 * It does nothing when the view is not a ProductDetailsContract, and it runs on the caller's
 * context.
 */
package app.product.ui2

import de.lanvivex.domain.product.data.ProductUI

class ProductPriceRenderer(
    private val presenter: ProductPagePresenter,
    private val product: ProductUI
) {
    suspend fun render() {
        (presenter.view as? ProductDetailsContract)?.showDelivery(
            ProductPagePresenter.readDeliveryMapper(presenter).toDeliveryUi(product)
        )
    }
}
