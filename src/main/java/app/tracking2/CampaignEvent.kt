/*
 * Notification center click event that carries an action value and optional campaign and canvas
 * details. Firebase receives only the action. Kmtx also receives the event name and, when a
 * campaign id is present, the campaign and canvas fields.
 */
package app.tracking2

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import core.text.ValueHolder
import lib.mapper.TrackingEventBase

class CampaignEvent(
    private val action: ValueHolder,
    private val promoCampaignId: String? = null,
    private val promoCampaignName: String? = null,
    private val canvasId: String? = null,
    private val canvasName: String? = null
) : TrackingEventBase() {
    override fun getEventName(kit: AnalyticsKit): String {
        return when(kit) {
            is KmtxProvider -> "notification_center_click"
            is FirebaseProvider -> "notification_center"
            else -> {
                ""
            }
        }
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any?>) {
        params["event_action"] = action.value
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        params["action"] = action.value
        params["event_name"] = getEventName(kit)
        // Without a campaign id, the campaign name and both canvas fields are dropped even when
        // they are given.
        if ( promoCampaignId != null) {
            params["promo_campaign_id"] = promoCampaignId
            // A null campaign name is left out, unlike the canvas fields, which fall back to a
            // default.
            if(promoCampaignName != null) {
                params["promo_campaign_name"] = promoCampaignName
            }
            // Missing or empty canvas values are reported as "0"
            params["canvas_id"] = canvasId.takeUnless { it.isNullOrEmpty() } ?: "0"
            // For example, a canvasName of "" or null is sent as "0", while "Spring" is sent
            // unchanged.
            params["canvas_name"] = canvasName.takeUnless { it.isNullOrEmpty() } ?: "0"
        }
    }
}
