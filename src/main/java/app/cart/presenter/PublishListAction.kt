/*
 * Sends a view-item-list event for the given products, nulls included, through the presenter's
 * cart event channel.
 */
package app.cart.presenter

import analytics.events6.ViewItemListEvent
import de.lanvivex.tracker.action.ProductItemAction

private class PublishListAction(
    private val presenter: CartPresenter,
    private val products: List<ProductItemAction?>
) {
    suspend operator fun invoke() {
        presenter.cartEvents.send(ViewItemListEvent(products))
    }
}
