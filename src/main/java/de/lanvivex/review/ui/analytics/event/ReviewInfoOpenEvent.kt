/*
 * Sends a custom event under the generic name CUSTOM_KMTX_EVENT, with the specific name
 * review_information_open carried in the event_name param.
 */
package de.lanvivex.review.ui.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.CustomEventKit
import unnamed.TrackingKit

class ReviewInfoOpenEvent() :
    BaseCustomEvent() {
    override fun addCustomEventParams(kit: CustomEventKit, params: MutableMap<String, Any>) {
        params["event_name"] = "review_information_open"
    }

    override fun eventName(kit: TrackingKit): String = "CUSTOM_KMTX_EVENT"
}
