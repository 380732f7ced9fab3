/*
 * Builds a push_click tracking event from a Braze push action by copying its campaign and canvas
 * ids and names into the screen parameters.
 */
package push.analytics

import analytics.dispatch.AnalyticsKit
import app.analytics7.BrazePushAction
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class BrazePushClickTracker(
    private val brazePushAction: BrazePushAction
) : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String {
        return "push_click"
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        params["event_name"] = getEventName(kit)
        // Each empty string is stored as null and any other value is kept, so "" becomes null
        // while "spring" stays "spring".
        params["promo_campaign_id"] =
            brazePushAction.campaignId.takeIf { it.isNotEmpty() }
        params["promo_campaign_name"] =
            brazePushAction.campaignName.takeIf { it.isNotEmpty() }
        params["canvas_id"] =
            brazePushAction.canvasId.takeIf { it.isNotEmpty() }
        params["canvas_name"] =
            brazePushAction.canvasName.takeIf { it.isNotEmpty() }
    }
}
