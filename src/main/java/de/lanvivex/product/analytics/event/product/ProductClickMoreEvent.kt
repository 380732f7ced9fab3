package de.lanvivex.product.analytics.event.product

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.GoogleKit
import unnamed.Kit

class ProductClickMoreEvent(private val open: Boolean) : BaseCustomEvent() {
    override fun eventName(kit: Kit) = "more_info_click"

    override fun addEventParams(kit: GoogleKit, params: MutableMap<String, Any>) {
        params["category"] = "Click"
        params["action"] = "More Info click"
        // The flag is embedded as text, giving "Open: true" or "Open: false".
        params["label"] = "Open: $open"
    }
}
