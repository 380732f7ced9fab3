/*
 * Reports a cart product change described by a CartChangeAction. A KmtxKit gets the shared custom
 * name, and any other kit gets "Cart changed".
 */
package de.lanvivex.cart.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent

import unnamed.AnalyticsKit
import unnamed.CartChangeAction
import unnamed.KmtxKit

class CartProductChange(val action: CartChangeAction) : BaseCustomEvent() {

    override fun getEventName(kit: AnalyticsKit): String {
        return if (kit is KmtxKit) {
            "CUSTOM_KMTX_EVENT"
        } else {
            "Cart changed"
        }
    }

    override fun addCustomEventParams(kit: KmtxKit, params: MutableMap<String, Any>) {
        // The cart id, quantity change and total-sum change are all read from the action, and
        // event_name marks this as a product change for KmtxKit.
        params["cart_id"] = action.cartId()
        params["cart_change_quantity"] = action.changeQuantity()
        params["cart_change_total_sum"] = action.changeTotalSum()
        params["event_name"] = "product_change"
    }
}
