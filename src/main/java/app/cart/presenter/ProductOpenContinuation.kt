/*
 * Opens a product card: tracks a ProductCardEvent for the given action, then asks the view to
 * navigate there.
 */
package app.cart.presenter

import android.os.Bundle
import de.lanvivex.tracker.action.ProductItemAction
import analytics.events6.ProductCardEvent

class ProductOpenContinuation(
    private val presenter: CartPresenter,
    private val action: ProductItemAction,
    private val bundle: Bundle?,
) {

    fun run() {
        presenter.tracker.track(ProductCardEvent(action, null, null))
        // The target fragment is named by its fully qualified class name; the bundle may be null.
        presenter.view()?.navigateTo("de.lanvivex.product.ui.fragment.product.ProductInsideFragment", bundle)
    }
}
