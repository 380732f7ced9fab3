/*
 * Wraps a single call that has the presenter refresh the given product for the given user car,
 * which may be null.
 */
package app.product.ui2

import de.lanvivex.domain.cars.data.UserCarUI
import de.lanvivex.domain.product.data.ProductUI

/**
 * Refreshes the product for the user's car.
 */
class ProductCarRefresher(
    private val presenter: ProductPagePresenter,
    private val product: ProductUI,
    private val userCar: UserCarUI?
) {
    suspend operator fun invoke() {
        presenter.refreshProductWithCar(product, userCar)
    }
}
