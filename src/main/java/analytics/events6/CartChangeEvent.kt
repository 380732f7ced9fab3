/*
 * Reports a cart change from a payment-selection action. Kmtx gets "product_change" with the cart
 * id and the quantity and total-sum changes; any other kit only gets the name "Cart changed".
 */
package analytics.events6

import app.checkout4.PaymentSelection
import app.fenroza.KmtxProvider
import analytics.dispatch.AnalyticsKit
import lib.mapper.TrackingEventBase

class CartChangeEvent(
    private val action: PaymentSelection
) : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is KmtxProvider -> "product_change"
            else -> "Cart changed"
        }
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params.put("cart_id", action.cartId.ifOrDefault { it.isNotEmpty() })
        params.put("cart_change_quantity", action.changeQuantity)
        params.put("cart_change_total_sum", action.changeTotalSum)
        // Taken from getEventName with a Kmtx kit, so this value is always "product_change".
        params.put("event_name", getEventName(kit))
    }
}
