/*
 * Reports a wishlist "add all to cart" action: Google Analytics gets a category and an action, and
 * the custom kit gets an event_name under a generic event name.
 */
package de.lanvivex.product.analytics.event.wishlist

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AnalyticsKit
import unnamed.CustomKmtxKit
import unnamed.GoogleAnalyticsKit

class AddAllToCartEvent : BaseCustomEvent() {

    override fun addEventParams(kit: GoogleAnalyticsKit, params: MutableMap<String, Any>) {
        with(params) {
            put("category", "Ecommerce")
            put("action", "Add all to cart")
        }
    }

    override fun addCustomEventParams(kit: CustomKmtxKit, params: MutableMap<String, Any>) {
        // The custom kit's event name is shared by other events, so this key is what identifies
        // this one.
        params["event_name"] = "my_lanvivex_add_all_to_basket"
    }

    override fun getEventName(kit: AnalyticsKit) = when (kit) {
        is CustomKmtxKit -> "CUSTOM_KMTX_EVENT"
        else -> "Ecommerce"
    }
}
