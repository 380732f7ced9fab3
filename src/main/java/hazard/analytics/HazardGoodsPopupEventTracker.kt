/*
 * Analytics event named hazard_goods_popup_close, which adds that same name under event_name to
 * the screen params.
 */
package hazard.analytics

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class HazardGoodsPopupEventTracker : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String {
        return "hazard_goods_popup_close"
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        // The kit is forwarded to getEventName, which returns a constant regardless of the kit.
        params["event_name"] = getEventName(kit)
    }
}
