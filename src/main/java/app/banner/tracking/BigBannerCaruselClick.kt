/*
 * Builds the analytics event for a click on a big carousel banner. It picks the event name by
 * analytics kit and fills kit-specific parameters from the banner's name, id and position.
 */
package app.banner.tracking

import analytics.dispatch.AnalyticsKit
import app.banner2.BannerDeeplinkEventModel
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class BigBannerCaruselClick(private val args: BannerDeeplinkEventModel) : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String = when (kit) {
        is KmtxProvider -> "big_banner_carusel_click"
        is FirebaseProvider -> "main_banner"
        else -> "Banner Deeplink"
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any>) {
        params["event_action"] = args.name
        params["banner_id"] = args.id
        // The position is shifted to one-based and sent as text, so index 0 becomes "1". The Kmtx
        // params below send the same number as an Int.
        params["banner_position"] = (args.position + 1).toString()
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = getEventName(kit)
        params["banner_name"] = args.name.filterValue { it.isNotEmpty() }
        params["banner_id"] = args.id.filterValue { it.isNotEmpty() }
        params["banner_position"] = args.position + 1
    }

}
