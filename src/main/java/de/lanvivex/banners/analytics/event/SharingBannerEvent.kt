/*
 * Lavoisier event for the sharing banner, where the flow decides both the event name and the
 * label.
 */
package de.lanvivex.banners.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.LavoisierTracker
import unnamed.Tracker

class SharingBannerEvent(
    private val flowType: Flow
) : BaseCustomEvent() {

    private val actionName = "Sharing-banner"

    /**
     * For example, Flow.CLOSE gives the name close, the label close and the action Sharing-banner.
     */
    override fun getEventName(tracker: Tracker): String = flowType.action

    override fun addEventParams(tracker: LavoisierTracker, params: MutableMap<String?, Any?>) {
        with(params) {
            put("category", "Click")
            put("label", flowType.action)
            put("action", actionName)
        }
    }

    enum class Flow(val action: String) {
        VIEW("view"), CLICK("click"), CLOSE("close");
    }
}
