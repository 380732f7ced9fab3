/*
 * Tracks a Facebook deeplink click. Event kits get category and action only when the url uses the
 * partsshop scheme.
 */
package de.lanvivex.tracker.event

import unnamed.EventKit
import unnamed.TrackingKit

class FacebookDeeplinkEvent(val url: String?) : BaseCustomEvent() {

    override fun getEventName(kit: TrackingKit): String {
        return "fb_deeplink_click"
    }

    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any?>) {
        // A null url counts as not matching.
        if (url?.startsWith("partsshop://") == true) {
            params["category"] = "Application start"
            params["action"] = "FB deeplink start"
        }
    }
}
