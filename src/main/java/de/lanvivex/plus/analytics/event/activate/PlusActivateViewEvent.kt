/*
 * Reports a view of the Plus activation screen. Category kits get a category triple, and
 * custom-event kits get the shared custom name plus event_name and the label.
 */
package de.lanvivex.plus.analytics.event.activate

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AnalyticsKit
import unnamed.CategoryEventKit
import unnamed.CustomEventKit
import unnamed.ScreenName

class PlusActivateViewEvent(val label: Int, val screenName: ScreenName) : BaseCustomEvent() {

    override fun addEventParams(kit: CategoryEventKit, params: MutableMap<String, Any>) {
        params["category"] = "Plus"
        params["action"] = getEventName(kit)
        params["label"] = label
    }

    override fun getEventName(kit: AnalyticsKit) = if (kit is CustomEventKit) "CUSTOM_KMTX_EVENT" else "Activate%View"

    override fun addCustomEventParams(kit: CustomEventKit, params: MutableMap<String, Any?>) {
        params["event_name"] = "activate_package_click"
        // The label doubles as the package name and is stored as text, so label 2 is sent as "2".
        params["plus_package_name"] = label.toString()
    }
}
