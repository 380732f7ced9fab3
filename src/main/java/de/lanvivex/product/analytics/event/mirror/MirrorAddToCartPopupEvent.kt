/*
 * Describes the add-to-cart action in the mirror product popup. Only the Google kit gets a real
 * name and params.
 */
package de.lanvivex.product.analytics.event.mirror

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.GoogleKit
import unnamed.Kit

class MirrorAddToCartPopupEvent : BaseCustomEvent() {
    override fun eventName(kit: Kit): String {
        return if (kit is GoogleKit) "mirror-product_popup" else ""
    }

    override fun addEventParams(kit: GoogleKit, params: MutableMap<String, Any>) {
        // The category reuses the event name, so Google sees "mirror-product_popup".
        params["category"] = eventName(kit)
        params["action"] = "add-to-cart"
    }
}
