/*
 * Tracking event for a plus option click that carries the option title given at construction; a
 * KmtxProvider kit gets its own event name, any other kit a generic one.
 */
package analytics.events5

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class PlusOptionEvent(titleOption: String) : TrackingEventBase() {
    private val optionTitle: String = titleOption

    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is KmtxProvider -> "lanvivex_plus_option_click"
            else -> "Open_PlusOption"
        }
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        val eventName = getEventName(kit)
        // Overwrites any existing entries under both keys; because kit is typed KmtxProvider here,
        // the name written is always the KmtxProvider one.
        params["event_name"] = eventName
        params["option_name"] = optionTitle
    }

}
