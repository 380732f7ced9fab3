/*
 * Describes the view of the mirror product popup. This is the same Google name and category as the
 * popup's other actions.
 */
package de.lanvivex.product.analytics.event.mirror

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.GoogleKit
import unnamed.Kit

class MirrorShowPopupEvent : BaseCustomEvent() {
    override fun eventName(kit: Kit): String {
        return if (kit is GoogleKit) "mirror-product_popup" else ""
    }

    override fun addEventParams(kit: GoogleKit, params: MutableMap<String, Any>) {
        params["category"] = eventName(kit)
        // Only the action value separates this view from the popup's click events.
        params["action"] = "view"
    }
}
