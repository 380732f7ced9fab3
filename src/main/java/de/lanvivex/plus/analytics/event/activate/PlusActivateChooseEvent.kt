/*
 * Builds a category, action and label triple for a choice made on the Plus activation screen.
 */
package de.lanvivex.plus.analytics.event.activate

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AnalyticsKit
import unnamed.CategoryEventKit

class PlusActivateChooseEvent(val label: Int, val choice: Int) : BaseCustomEvent() {

    override fun addEventParams(kit: CategoryEventKit, params: MutableMap<String, Any>) {
        params["category"] = "Plus"
        // The choice is appended to the name, so choice 3 yields the action Activate%Choose_3.
        params["action"] = getEventName(kit) + "_" + choice
        params["label"] = label
    }

    override fun getEventName(kit: AnalyticsKit) = "Activate%Choose"
}
