/*
 * Event for opening a Plus option, labeled with the option title. KmtxKit additionally receives an
 * event_name and the option title as option_name.
 */
package de.lanvivex.plus.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.EventKit
import unnamed.KmtxKit
import unnamed.TrackerKit

class PlusOpenOptionEvent(
    private val titleOption: String
) : BaseCustomEvent() {
    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any?>) {
        params["category"] = "Plus"
        params["action"] = "Open_PlusOption"
        params["label"] = titleOption
    }

    override fun addCustomEventParams(kit: KmtxKit, params: MutableMap<String, Any>) {
        params.run {
            this["event_name"] = "lanvivex_plus_option_click"
            this["option_name"] = titleOption
        }
    }

    /**
     * KmtxKit gets the generic CUSTOM_KMTX_EVENT, whose real meaning is carried by event_name.
     * Other kits get "Open_PlusOption".
     */
    override fun eventName(kit: TrackerKit): String {
        return if (kit is KmtxKit){
            "CUSTOM_KMTX_EVENT"
        } else{
            "Open_PlusOption"
        }
    }
}
