/*
 * Records a click on the Oney block. A KmtxKit gets the shared custom event name, with
 * "oney_link_click" in params as the distinguishing value; other kits get an empty name.
 */
package de.lanvivex.cart.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent

import unnamed.AnalyticsKit
import unnamed.KmtxKit

class OneyBlockClickedEvent : BaseCustomEvent() {

    override fun getEventName(kit: AnalyticsKit): String {
        return if (kit is KmtxKit) {
            "CUSTOM_KMTX_EVENT"
        } else {
            ""
        }
    }

    override fun addCustomEventParams(kit: KmtxKit, params: MutableMap<String, Any>) {
        params["event_name"] = "oney_link_click"
    }
}
