/*
 * Lavoisier event sent when a Plus package is chosen; it carries only a category and an action,
 * with no label.
 */
package de.lanvivex.banners.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.LavoisierTracker
import unnamed.Tracker

class PlusChoosePackageEvent() : BaseCustomEvent() {

    override fun getEventName(tracker: Tracker) = "Choose_package"

    override fun addEventParams(tracker: LavoisierTracker, params: MutableMap<String?, Any?>) {
        params["category"] = "Plus"
        params["action"] = "Choose_package"
    }

}
