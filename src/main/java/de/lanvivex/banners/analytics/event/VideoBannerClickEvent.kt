/*
 * Click event for the catalogue video banner, reported to Lavoisier and Kameleoon trackers.
 */
package de.lanvivex.banners.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.KameleoonTracker
import unnamed.LavoisierTracker
import unnamed.Tracker

class VideoBannerClickEvent() : BaseCustomEvent() {


    /**
     * Lavoisier trackers get Video_banner, and every other tracker gets video_banner_click.
     */
    override fun getEventName(tracker: Tracker) =
        when (tracker) {
            is LavoisierTracker -> "Video_banner"
            else -> "video_banner_click"
        }

    override fun addEventParams(tracker: LavoisierTracker, params: MutableMap<String?, Any?>) {
        params["category"] = "Click"
        params["action"] = getEventName(tracker)
        params["label"] = "Catalogue"
    }

    override fun addCustomEventParams(
        tracker: KameleoonTracker,
        params: MutableMap<String?, Any?>
    ) {
        with(params) {
            // event_name comes from getEventName with the same tracker, so it follows the when
            // above rather than a fixed string.
            put("event_name", getEventName(tracker))
            put("category", "video_banner")
            put("action", "click")

        }
    }


}
