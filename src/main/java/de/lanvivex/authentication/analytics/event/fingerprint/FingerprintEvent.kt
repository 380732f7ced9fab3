/*
 * Builds a fingerprint click event with a fixed name, and its tracked action joins that name with
 * the action's value.
 */
package de.lanvivex.authentication.analytics.event.fingerprint

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.EventAction
import unnamed.GaKit
import unnamed.Kit

class FingerprintEvent(val action: EventAction) : BaseCustomEvent() {

    override fun eventName(kit: Kit): String {
        return "Fingerprint"
    }

    override fun addEventParams(kit: GaKit, params: MutableMap<String, Any>) {
        params["category"] = "Click"
        // For example, this gives "Fingerprint_" followed by action.value.
        params["action"] = eventName(kit) + "_" + action.value
        params["label"] = kit.label()
    }
}
