/*
 * Describes a Plus click event: category Plus, action Click_AGB and a label taken from the given
 * screen for category-style kits, plus a custom event name for KmtxKit.
 */
package de.lanvivex.aboutpage.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AnalyticsKit
import unnamed.AnalyticsScreen
import unnamed.CategoryEventKit
import unnamed.KmtxKit

class PlusClickAGBEvent(private val screenName: AnalyticsScreen) : BaseCustomEvent() {

    override fun addEventParams(kit: CategoryEventKit, params: MutableMap<String, Any>) {
        params["category"] = "Plus"
        params["action"] = "Click_AGB"
        params["label"] = screenName.getScreenName(kit)
    }

    override fun getEventName(kit: AnalyticsKit): String {
        // KmtxKit gets a shared generic event name and receives the specific name through
        // event_name in addCustomEventParams; every other kit gets Click_AGB directly.
        return when (kit) {
            is KmtxKit -> "CUSTOM_KMTX_EVENT"
            else -> "Click_AGB"
        }
    }

    override fun addCustomEventParams(
        kit: KmtxKit,
        params: MutableMap<String, Any>,
    ) {
        params["event_name"] = "lanvivex_plus_AGB_click"
    }
}
