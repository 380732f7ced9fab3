package app.product.ui2

import de.lanvivex.domain.product.data.ProductUI

/**
 * Fills the oil selector for the product.
 */
class ProductDetailsRefresher(
    private val presenter: ProductPagePresenter,
    private val product: ProductUI
) {
    /**
     * Runs alongside the car and price refreshes.
     */
    suspend operator fun invoke() {
        presenter.fillJaldaNia(product)
    }
}
