/*
 * Sends one product's id and quantity to the cart repository supplied by the presenter, and
 * suspends until the repository call returns its result.
 */
package app.cart.presenter

import de.lanvivex.domain.product.data.ShortProductUi

class BasketAddContinuation(
    private val presenter: CartPresenter,
    private val shortProduct: ShortProductUi,
) {

    suspend fun run() = presenter.cartRepositoryOf().updateOrRemoveItem(
        productId = shortProduct.id,
        productCount = shortProduct.qty,
    )
}
