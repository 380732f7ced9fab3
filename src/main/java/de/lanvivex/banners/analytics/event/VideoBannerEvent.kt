/*
 * View event for the catalogue video banner, reported to Lavoisier and Kameleoon trackers.
 */
package de.lanvivex.banners.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.KameleoonTracker
import unnamed.LavoisierTracker
import unnamed.Tracker

class VideoBannerEvent() : BaseCustomEvent() {

    /**
     * For Lavoisier the event name is View, which differs from the Video_banner action it sends in
     * params.
     */
    override fun getEventName(tracker: Tracker) =
        when (tracker) {
            is LavoisierTracker -> "View"
            else -> "video_banner_view"
        }

    override fun addEventParams(tracker: LavoisierTracker, params: MutableMap<String?, Any?>) {
        params["category"] = "View"
        params["action"] = "Video_banner"
        params["label"] = "Catalogue"
    }

    override fun addCustomEventParams(
        tracker: KameleoonTracker,
        params: MutableMap<String?, Any?>
    ) {
        with(params) {
            // As in the click event, event_name follows getEventName for the given tracker.
            put("event_name", getEventName(tracker))
            put("category", "video_banner")
            put("action", "view")
        }
    }

}
