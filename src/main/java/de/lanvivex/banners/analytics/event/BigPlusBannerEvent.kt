/*
 * Lavoisier event for the big Plus banner, whose category and label come from the given action.
 */
package de.lanvivex.banners.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.LavoisierTracker
import unnamed.PlusBannerAction
import unnamed.Tracker

class BigPlusBannerEvent(
    private val action: PlusBannerAction,
) : BaseCustomEvent() {

    override fun getEventName(tracker: Tracker) = "plusBanner"

    override fun addEventParams(tracker: LavoisierTracker, params: MutableMap<String?, Any?>) {
        params["category"] = action.category
        // The action reuses the event name, so it is always plusBanner.
        params["action"] = getEventName(tracker)
        params["label"] = action.label
    }
}
