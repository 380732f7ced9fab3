/*
 * Adds the product to the wishlist through the config provider and refreshes the wishlist
 * subscription only on success.
 */
package app.product.ui2

import de.lanvivex.domain.product.data.ProductUI

class WishlistAddContinuation(
    private val presenter: ProductPagePresenter,
    private val product: ProductUI
) {
    suspend fun invoke() {
        val result = presenter.readConfigProvider.addToWishlist(product)
        if (result.isSuccess) {
            presenter.observeWishlistSubscription()
        }
    }
}
