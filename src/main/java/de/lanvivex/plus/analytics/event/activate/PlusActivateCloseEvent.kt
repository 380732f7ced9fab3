/*
 * Reports closing the Plus activation screen. Category kits get a category, action and label
 * triple, while custom-event kits get the shared custom name and an event_name parameter.
 */
package de.lanvivex.plus.analytics.event.activate

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AnalyticsKit
import unnamed.CategoryEventKit
import unnamed.CustomEventKit

class PlusActivateCloseEvent(val label: Int, val screenName: String) : BaseCustomEvent() {

    override fun addEventParams(kit: CategoryEventKit, params: MutableMap<String, Any>) {
        params["category"] = "Plus"
        params["action"] = getEventName(kit)
        params["label"] = label
    }

    override fun getEventName(kit: AnalyticsKit) = if (kit is CustomEventKit) "CUSTOM_KMTX_EVENT" else "Activate%Close"

    /**
     * Only event_name is set here, so the label reaches category kits alone.
     */
    override fun addCustomEventParams(kit: CustomEventKit, params: MutableMap<String, Any?>) {
        params["event_name"] = "lanvivex_plus_checkout_cancel"
    }
}
