/*
 * Batches several cart-add actions into one custom-kit event named LIST_CUSTOM_EVENTS, and reuses
 * CartAddEvent to fill each entry's params.
 */
package de.lanvivex.product.analytics.event.wishlist

import de.lanvivex.product.analytics.event.cart.CartAddEvent
import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AnalyticsKit
import unnamed.CartAddAction
import unnamed.CustomKmtxKit

class CartAddListEvent(val cartAddActions: List<CartAddAction>) : BaseCustomEvent() {
    override fun addCustomEventParams(kit: CustomKmtxKit, params: MutableMap<String, Any>) {
        // Each action's params are nested under its position in the list
        cartAddActions.map(::CartAddEvent).forEachIndexed { index, event ->
            val eventParams = mutableMapOf<String, Any>()
            event.addCustomEventParams(kit, eventParams)
            // This is set after CartAddEvent fills the map, so it replaces any list_event_type
            // that event wrote.
            eventParams["list_event_type"] = "product_add"
            // Two actions give the keys "0" and "1"; an empty list leaves params untouched.
            params[index.toString()] = eventParams
        }
    }

    override fun getEventName(kit: AnalyticsKit): String = "LIST_CUSTOM_EVENTS"
}
