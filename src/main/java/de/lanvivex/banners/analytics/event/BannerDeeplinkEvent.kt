/*
 * Event for a banner tap that opens a deeplink. Lavoisier and Firebase get the url, while
 * Kameleoon gets the banner name.
 */
package de.lanvivex.banners.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.FirebaseTracker
import unnamed.KameleoonTracker
import unnamed.LavoisierTracker
import unnamed.Tracker

class BannerDeeplinkEvent(
    private val url: String,
    private val name: String
) : BaseCustomEvent() {

    /**
     * Kameleoon trackers get a generic event name, and the specific one goes into the event_name
     * param below; all other trackers get Banner Deeplink.
     */
    override fun getEventName(tracker: Tracker): String {
        return when (tracker) {
            is KameleoonTracker -> "CUSTOM_KMTX_EVENT"
            else -> "Banner Deeplink"
        }

    }

    override fun addEventParams(tracker: LavoisierTracker, params: MutableMap<String?, Any?>) {
        params["category"] = "Click"
        params["action"] = "Deeplink-banner"
        params["label"] = url
    }

    override fun addScreenParams(tracker: FirebaseTracker, params: MutableMap<String, Any>) {
        with(params) {
            put("path", url)
        }
    }

    override fun addCustomEventParams(
        tracker: KameleoonTracker,
        params: MutableMap<String?, Any?>,
    ) {
        with(params) {
            put("event_name", "big_banner_carusel_click")
            put("banner_name", name)
        }
    }

    companion object
}
