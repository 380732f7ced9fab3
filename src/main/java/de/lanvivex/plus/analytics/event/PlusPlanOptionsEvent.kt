/*
 * Open base event for Plus plan options. Its label joins price and discount, and the action is
 * taken from getEventName.
 */
package de.lanvivex.plus.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.EventKit
import unnamed.TrackerKit

open class PlusPlanOptionsEvent(
        val price: Int,
        val discount: Int
) : BaseCustomEvent() {


    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any?>) {
        params["category"] = "Plus"
        // The action is the subclass's getEventName, e.g. "Activate%Checkout".
        params["action"] = getEventName(kit)
        // For example, price 999 and discount 20 give the label "999%20".
        params["label"] = "$price%$discount"
    }

    /**
     * Empty here, so the name depends on what getEventName resolves to for this instance.
     */
    override fun eventName(kit: TrackerKit): String = ""
}
