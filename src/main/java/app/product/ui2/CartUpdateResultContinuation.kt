/*
 * Finishes a cart update and returns its result unchanged; a success hides the JaldaNia view and
 * emits the add-to-cart event for the product.
 */
package app.product.ui2

import de.lanvivex.domain.cart.data.result.UpdateCartResult
import de.lanvivex.domain.product.data.ProductUI

class CartUpdateResultContinuation(
    private val result: Result<UpdateCartResult>,
    private val presenter: ProductPagePresenter,
    private val product: ProductUI
) {
    suspend fun invoke(): Result<UpdateCartResult> {
        if (result.isSuccess) {
            (presenter.view as ProductDetailsContract?)?.hideJaldaNia()

            presenter.emitAddToCartEvent(product)
        }

        // This is separate from the success branch, and only a failed Result carries an exception,
        // so only failures reach onLoadError.
        result.exceptionOrNull()?.let { presenter.onLoadError(it) }
        return result
    }
}
