/*
 * Sends the stored add-to-wishlist analytics event through the presenter's analytics sender.
 */
package app.product.ui2

import app.analytics.product.AddToWishlistEvent

class CartUpdateContinuation(
    private val presenter: ProductPagePresenter,
    private val event: AddToWishlistEvent
) {
    suspend fun invoke() {
        presenter.analytics.sendEvent(event)
    }
}
