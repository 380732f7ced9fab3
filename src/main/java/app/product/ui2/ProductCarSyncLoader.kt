package app.product.ui2

import de.lanvivex.domain.cars.data.UserCarUI
import de.lanvivex.domain.product.data.ProductUI

/**
 * Refreshes the product for the user's car, then sends the bullet event and loads the Oney block.
 */
class ProductCarSyncLoader(
    private val presenter: ProductPagePresenter,
    private val product: ProductUI,
    private val userCar: UserCarUI?
) {
    suspend operator fun invoke() {
        // The steps run in order, so the bullet event and Oney block wait for this refresh. A
        // missing car sends a null id.
        presenter.refreshShortProduct(product.id, userCar?.id)
        presenter.sendBulletEvent(product)
        presenter.loadOneyBlock(product)
    }
}
