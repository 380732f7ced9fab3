/*
 * Event for an AGB click in Plus. Its label is the given screen's name as that screen resolves it
 * for the sending kit. KmtxKit also gets a separate event_name parameter.
 */
package de.lanvivex.plus.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.EventKit
import unnamed.AnalyticsScreen
import unnamed.KmtxKit
import unnamed.TrackerKit

class PlusClickAGBEvent(
    val screenName: AnalyticsScreen
) : BaseCustomEvent() {
    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any?>) {
        params["category"] = "Plus"
        params["action"] = "Click_AGB"
        params["label"] = screenName.screenName(kit)
    }

    override fun addCustomEventParams(kit: KmtxKit, params: MutableMap<String, Any>) {
        params["event_name"] = "lanvivex_plus_AGB_click"
    }

    /**
     * KmtxKit receives the generic CUSTOM_KMTX_EVENT name, and the specific name goes in
     * event_name instead. Every other kit gets "Click_AGB".
     */
    override fun eventName(kit: TrackerKit): String {
        return if (kit is KmtxKit){
            "CUSTOM_KMTX_EVENT"
        } else{
            "Click_AGB"
        }
    }
}
