/*
 * Builds the small carousel banner view event under one name for every kit. Only the Kmtx params
 * are filled, with the banner type's value and the position.
 */
package app.banner.tracking

import analytics.dispatch.AnalyticsKit
import de.lanvivex.domain.banners.data.AdditionalCydeNix
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class SmallBannerCaruselView(
    val type: AdditionalCydeNix.Type,
    val position: Int
) : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String = "small_banner_carusel_view"

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = getEventName(kit)
        params["banner_type"] = type.value
        // The position is one-based, so index 1 is sent as 2.
        params["banner_position"] = position + 1
    }

}
