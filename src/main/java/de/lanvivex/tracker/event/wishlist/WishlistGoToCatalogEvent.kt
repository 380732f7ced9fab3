/*
 * Tracks going from the wishlist to the catalogue as a custom event, identified only by its
 * event_name param.
 */
package de.lanvivex.tracker.event.wishlist

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.CustomEventKit
import unnamed.Kit

internal class WishlistGoToCatalogEvent : BaseCustomEvent() {

    override fun getEventName(kit: Kit): String = "CUSTOM_KMTX_EVENT"

    override fun addCustomEventParams(kit: CustomEventKit, params: MutableMap<String, Any>) {
        params["event_name"] = "my_lanvivex_go_to_catalogue"
    }

}
