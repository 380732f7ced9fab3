/*
 * Turns order-screen user actions into analytics events. Each PaymentView callback builds an event
 * object from its arguments and passes it to the injected Analytics instance. The exception is
 * trackReorder, which sends one cart-add event per reordered item. Nothing is stored between
 * calls.
 */
package app.analytics.events2

import analytics5.Analytics
import analytics.events3.ScreenNameEvent
import app.account.orders.OrdersScreen
import app.analytics7.CartAddAction
import app.cart.tracking.CartAddTracker
import app.order.events.CopyOrderNumberEvent
import app.order.events.CopyPackageNumberEvent
import app.order.events.CopyTrackingNumberEvent
import app.order.events.RefundEvent
import app.order.events.TrackPackageEvent
import de.lanvivex.tracker.action.ProductItemAction

class OrderAnalyticsTracker(val analytics: Analytics) : PaymentView {

    override fun trackPackageTracking(orderId: String) {
        analytics.track(TrackPackageEvent(orderId))
    }

    override fun trackCopyOrderNumber(commercialOrderId: String) {
        analytics.track(CopyOrderNumberEvent(commercialOrderId))
    }

    override fun trackReturn(id: String, price: Double, currency: String) {
        // RefundEvent takes the currency before the price, so the arguments are passed in a
        // different order than this method receives them.
        analytics.track(RefundEvent(id, currency, price))
    }

    override fun showWarning(returnToScreen: String) {
        analytics.track(ScreenNameEvent(returnToScreen))
    }

    override fun trackCheckout() {
        analytics.track(OrdersScreen())
    }

    override fun trackReorder(orderItems: List<ProductItemAction>) {
        // An empty list sends nothing, and every cart add is tagged with the source block
        // "reorder".
        orderItems.forEach {
            analytics.track(CartAddTracker(
                CartAddAction(
                    product = it,
                    fromBlock = "reorder"
                )
            ))
        }
    }

    override fun trackCopyPackageNumber(packageNumber: String) {
        analytics.track(CopyPackageNumberEvent(packageNumber))
    }

    override fun trackCopyTrackingNumber(trackingNumber: String) {
        analytics.track(CopyTrackingNumberEvent(trackingNumber))
    }

}
