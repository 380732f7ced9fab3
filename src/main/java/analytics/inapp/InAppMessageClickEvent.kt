/*
 * Builds the analytics event for a click on an in-app message. The event is named only for the
 * KmtxProvider kit, and its screen parameters come from the campaign, canvas and URL values given
 * at construction.
 */
package analytics.inapp

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class InAppMessageClickEvent(
    private val promoCampaignId: String?,
    private val promoCampaignName: String?,
    private val canvasName: String?,
    private val canvasId: String?,
    private val url: String
) : TrackingEventBase() {
    override fun getEventName(kit: AnalyticsKit): String =
        when (kit) {
            is KmtxProvider -> "in_app_message_click"
            else -> ""
        }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        // Parameters are written only when both the campaign id and the campaign name are
        // non-empty; otherwise the map is left unchanged, so a click without campaign data adds
        // nothing.
        if (promoCampaignId.isNullOrEmpty().not() &&
            promoCampaignName.isNullOrEmpty().not()
        ) {
            params["event_name"] = getEventName(kit)
            params["promo_campaign_id"] = promoCampaignId ?: "n/a"
            params["promo_campaign_name"] = promoCampaignName ?: "n/a"
            params["referer_url"] = url
            params["canvas_name"] = canvasName ?: "n/a"
            params["canvas_id"] = canvasId ?: "n/a"
        }
    }
}
