/*
 * getEventName returns the same generic name for any kit, so this event is told apart only by the
 * event_name param added for custom-event kits.
 */
package de.lanvivex.tracker.event.review

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.Kit

internal class ReviewInfoCloseEvent : BaseCustomEvent() {

    override fun getEventName(kit: Kit): String = "CUSTOM_KMTX_EVENT"
    override fun addCustomEventParams(kit: unnamed.CustomEventKit, params: MutableMap<String, Any>) {
        params["event_name"] = "review_information_close"
    }
}
