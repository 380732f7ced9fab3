/*
 * Builds the video banner click event under a fixed name. The Kmtx params get that name plus fixed
 * category and action values.
 */
package app.banner.tracking

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class VideoBannerClick : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String = "video_banner_click"

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = getEventName(kit)
        params["category"] = "video_banner"
        params["action"] = "click"
    }

}
