/*
 * Reports an app update, named APP_UPDATE for custom-event kits and "App update" for all other
 * kits.
 */
package de.lanvivex.tracker.event

import unnamed.AppUpdateAction
import unnamed.CustomEventKit
import unnamed.TrackingKit

class AppUpdatedEvent(private val action: AppUpdateAction) : BaseCustomEvent() {

    override fun getEventName(kit: TrackingKit): String {
        return if (kit is CustomEventKit) {
            "APP_UPDATE"
        } else {
            "App update"
        }
    }

    override fun addCustomEventParams(kit: CustomEventKit, params: MutableMap<String, Any?>) {
        params["APP_PREVIOUS_VERSION"] = action.previousVersion
        // Runs after the previous-version entry, so an APP_PREVIOUS_VERSION key in action.params
        // overwrites it.
        params.putAll(action.params)
    }
}
