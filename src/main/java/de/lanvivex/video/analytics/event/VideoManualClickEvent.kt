/*
 * Describes a click on one video as an analytics event, with each kit type getting its own name
 * and parameters. Category kits get the video title as the action. Custom kits keep the base
 * parameters and add a fixed event name.
 */
package de.lanvivex.video.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AnalyticsKit
import unnamed.CategoryEventKit
import unnamed.CustomEventKit

class VideoManualClickEvent(private val videoTitle: String) : BaseCustomEvent() {

    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is CustomEventKit -> "CUSTOM_KMTX_EVENT"
            else -> "VIDEO_MANUAL_CLICKED"
        }
    }

    override fun addEventParams(kit: CategoryEventKit, params: MutableMap<String, Any>): Unit = with(params) {
        put("category", "Youtube Video")
        put("action", videoTitle)
        put("label", "start")
    }

    override fun addCustomEventParams(kit: CustomEventKit, params: MutableMap<String, Any>): Unit = with(params) {
        // The base parameters go in first, so any base entry under event_name is replaced by the
        // put below.
        super.addCustomEventParams(kit, this)
        put("event_name", "lanvivex_club_video_click")
    }

}
