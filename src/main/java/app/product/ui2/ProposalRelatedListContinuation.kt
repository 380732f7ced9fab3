/*
 * Adds this one product to the cart through the repository and returns the update Result without
 * inspecting it.
 */
package app.product.ui2

import de.lanvivex.domain.cart.data.result.UpdateCartResult
import de.lanvivex.domain.product.data.ProductUI

class ProposalRelatedListContinuation(
    private val presenter: ProductPagePresenter,
    private val product: ProductUI
) {
    suspend fun invoke(): Result<UpdateCartResult> {
        return presenter.readCartRepository.addToCart(listOf(product))
    }
}
