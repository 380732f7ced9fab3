/*
 * Describes a click on the more-videos button as an analytics event. Unlike the single-video
 * click, it carries no title, so every parameter is fixed.
 */
package de.lanvivex.video.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AnalyticsKit
import unnamed.CategoryEventKit
import unnamed.CustomEventKit

class VideoManualClickMoreEvent : BaseCustomEvent() {

    /**
     * Custom kits share the CUSTOM_KMTX_EVENT name and are told apart by the event_name parameter
     * added below. Every other kit gets VIDEO_MANUAL_CLICKED_MORE.
     */
    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is CustomEventKit -> "CUSTOM_KMTX_EVENT"
            else -> "VIDEO_MANUAL_CLICKED_MORE"
        }
    }

    override fun addEventParams(kit: CategoryEventKit, params: MutableMap<String, Any>): Unit = with(params) {
        put("category", "more-videos_btn")
        put("action", "click")
        put("label", "video_manuals")
    }

    override fun addCustomEventParams(kit: CustomEventKit, params: MutableMap<String, Any>): Unit = with(params) {
        super.addCustomEventParams(kit, this)
        put("event_name", "lanvivex_club_more_videos")
    }

}
