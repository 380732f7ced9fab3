/*
 * Reports a click on the Plus activation screen as a category, action and label triple, with the
 * action equal to the event name.
 */
package de.lanvivex.plus.analytics.event.activate

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AnalyticsKit
import unnamed.CategoryEventKit

class PlusActivateClickEvent(val label: Int) : BaseCustomEvent() {

    override fun addEventParams(kit: CategoryEventKit, params: MutableMap<String, Any>) {
        params["category"] = "Plus"
        params["action"] = getEventName(kit)
        params["label"] = label
    }

    override fun getEventName(kit: AnalyticsKit) = "Activate%Click"
}
