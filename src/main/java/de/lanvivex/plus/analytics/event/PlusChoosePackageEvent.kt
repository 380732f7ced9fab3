/*
 * Event for choosing a Plus package. It sends a fixed category and action with no label, and uses
 * one name for every kit.
 */
package de.lanvivex.plus.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.EventKit
import unnamed.TrackerKit

internal class PlusChoosePackageEvent : BaseCustomEvent() {
    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any?>) {
        params["category"] = "Plus"
        params["action"] = "Choose_package"
    }

    override fun eventName(kit: TrackerKit): String = "Choose_package"
}
