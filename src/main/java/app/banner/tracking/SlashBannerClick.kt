/*
 * Builds the slash banner click event, with a separate name for the Kmtx and Firebase kits and an
 * empty name for any other kit.
 */
package app.banner.tracking

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class SlashBannerClick(val position: Int) : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String = when (kit) {
        is KmtxProvider -> "slash_banner_click"
        is FirebaseProvider -> "slash_banner"
        else -> ""
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = getEventName(kit)
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any>) {
        // Only the Firebase params carry the position, and it is one-based, so index 0 is sent as
        // 1.
        params["banner_position"] = position + 1
    }

}
