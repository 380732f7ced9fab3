/*
 * Sends a Kmtx custom event for an Oney block click. Its real name travels in the event_name
 * param, and other kits get an empty name.
 */
package de.lanvivex.product.analytics.event.oney

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.Kit
import unnamed.KmtxKit

class OneyBlockClickedEvent : BaseCustomEvent() {
    override fun eventName(kit: Kit): String {
        return if (kit is KmtxKit) "CUSTOM_KMTX_EVENT" else ""
    }

    override fun addCustomEventParams(kit: KmtxKit, params: MutableMap<String, Any>) {
        params["event_name"] = "oney_link_click"
    }
}
