/*
 * Reports an app review action under category "App_review". The action is named after the enum
 * constant, and the label is the screen the kit reports as current.
 */
package de.lanvivex.tracker.event.rate.app

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.CategoryEventKit
import unnamed.RateAppActionType
import unnamed.TrackerKit
import java.util.Locale

public class RateAppEvent(val actionType: RateAppActionType) : BaseCustomEvent() {

    override fun addEventParams(kit: CategoryEventKit, params: MutableMap<String, Any?>) {
        params["category"] = "App_review"
        // Locale.ENGLISH keeps the lowercasing independent of the device locale.
        params["action"] = actionType.name.lowercase(Locale.ENGLISH)
        params["label"] = kit.getCurrentScreenName()
    }

    override fun getEventName(kit: TrackerKit): String {
        return "RateApp"
    }
}
