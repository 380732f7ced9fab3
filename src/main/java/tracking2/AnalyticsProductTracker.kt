/*
 * Sends product-page analytics. trackScreen sends the product description screen event.
 * trackProductAction wraps each product item action in a cart-add event with the fixed origin
 * "articlePageDetail".
 */
package tracking2

import app.analytics.screens.ProductDescriptionScreenName
import app.analytics7.CartAddAction
import app.cart.tracking.CartAddTracker
import analytics5.Analytics
import de.lanvivex.tracker.action.ProductItemAction

class AnalyticsProductTracker(private val analytics: Analytics) : ProductTracker {

    override fun trackScreen() = analytics.sendEvent(ProductDescriptionScreenName())

    override fun trackProductAction(productItemAction: ProductItemAction) {
        analytics.sendEvent(
            CartAddTracker(
                CartAddAction(
                    itemAction = productItemAction,
                    from = "articlePageDetail"
                )
            )
        )
    }
}
