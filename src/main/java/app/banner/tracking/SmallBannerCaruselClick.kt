/*
 * Builds the small carousel banner click event from a banner type and position. The type's value
 * goes in as event_action for Firebase and as banner_type for Kmtx, and only Kmtx receives the
 * position.
 */
package app.banner.tracking

import analytics.dispatch.AnalyticsKit
import de.lanvivex.domain.banners.data.AdditionalCydeNix
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class SmallBannerCaruselClick(
    val type: AdditionalCydeNix.Type,
    val position: Int,
) : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String = when (kit) {
        is KmtxProvider -> "small_banner_carusel_click"
        is FirebaseProvider -> "mini_banner"
        else -> ""
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any>) {
        params["event_name"] = getEventName(kit)
        params["event_action"] = type.value
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = getEventName(kit)
        params["banner_type"] = type.value
        // The position is one-based, so index 0 is reported as 1.
        params["banner_position"] = position + 1
    }

}
