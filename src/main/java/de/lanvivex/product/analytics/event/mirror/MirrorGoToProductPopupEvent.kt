/*
 * Describes the go-to-product action in the mirror product popup. Non-Google kits get an empty
 * event name.
 */
package de.lanvivex.product.analytics.event.mirror

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.GoogleKit
import unnamed.Kit

class MirrorGoToProductPopupEvent : BaseCustomEvent() {
    override fun eventName(kit: Kit): String {
        return if (kit is GoogleKit) "mirror-product_popup" else ""
    }

    override fun addEventParams(kit: GoogleKit, params: MutableMap<String, Any>) {
        // The category repeats the Google event name instead of holding a separate value.
        params["category"] = eventName(kit)
        params["action"] = "go-to-product"
    }
}
