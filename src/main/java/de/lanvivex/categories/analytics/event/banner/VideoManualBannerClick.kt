/*
 * Analytics event for a click on the video manuals banner, named VIDEO_MANUAL_BANNER_CLICK for
 * every kit.
 */
package de.lanvivex.categories.analytics.event.banner

import de.lanvivex.base.analytics.event.BaseCustomEvent
import unnamed.GoogleAnalyticsKit
import unnamed.ScreenKit

class VideoManualBannerClick : BaseCustomEvent() {

    /**
     * Fills category, action and label into the map it is handed instead of returning a new one,
     * and is reached only with a Google Analytics kit.
     */
    override fun onCategoryActionKit(kit: GoogleAnalyticsKit, parameters: MutableMap<String, Any>) {
        parameters["category"] = "video-banner"
        parameters["action"] = "click"
        parameters["label"] = "video_manuals"
    }

    override fun getEventName(kit: ScreenKit): String = "VIDEO_MANUAL_BANNER_CLICK"
}
