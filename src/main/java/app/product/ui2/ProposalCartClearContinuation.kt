/*
 * Hides the JaldaNia view if a view is attached, then emits the add-to-cart event for the product.
 */
package app.product.ui2

import de.lanvivex.domain.product.data.ProductUI

class ProposalCartClearContinuation(
    private val presenter: ProductPagePresenter,
    private val product: ProductUI
) {
    suspend fun invoke() {
        (presenter.view as ProductDetailsContract?)?.hideJaldaNia()
        presenter.emitAddToCartEvent(product)
    }
}
