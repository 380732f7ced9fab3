/*
 * Click event for a slider banner identified by its name, sent to Firebase and Lavoisier trackers.
 */
package de.lanvivex.banners.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.FirebaseTracker
import unnamed.LavoisierTracker
import unnamed.Tracker

class BannerClickEvent(private val name: String) : BaseCustomEvent() {
    override fun getEventName(tracker: Tracker) = "Banner_slider"

    override fun addScreenParams(tracker: FirebaseTracker, params: MutableMap<String, Any>) {
        with(params) {
            // Firebase gets the name under the open key, while Lavoisier gets it as the label.
            put("open", name)
        }
    }

    override fun addEventParams(tracker: LavoisierTracker, params: MutableMap<String?, Any?>) {
        params["category"] = "Click"
        params["action"] = "Banner"
        params["label"] = name
    }
}
