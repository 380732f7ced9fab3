package app.crm

import app.help.NotificationCenterKit
import app.tracking2.AllowTrackingEvent
import app.tracking2.CampaignEvent
import app.tracking2.NotificationsEvent
import analytics5.AnalyticsController
import core.text.CampaignEventType
import core.text.CanvasEventType
import core.text.CustomEventType
import core.text.EmptyEventType
import core.text.ValueHolder

class CrmAnalyticsTracker(
    private val analytics: AnalyticsController,
) : ContentCardsAnalytics {
    override fun trackSessionStart() =
        analytics.track(NotificationCenterKit())

    override fun trackSessionEnd() =
        analytics.track(AllowTrackingEvent())

    override fun trackCampaignEvent(extras: Map<String, Any?>) =
        analytics.track(toTrackableEvent(CampaignEventType(), extras))

    override fun trackCanvasEvent(extras: Map<String, Any?>) =
        analytics.track(toTrackableEvent(CanvasEventType(), extras))

    override fun trackCustomEvent(extras: Map<String, Any?>) =
        analytics.track(toTrackableEvent(CustomEventType(), extras))

    /**
     * No campaign or canvas fields are set, so this event carries only its type.
     */
    override fun trackEmptyEvent() =
        analytics.track(CampaignEvent(action = EmptyEventType()))

    override fun trackDimensions(dimensions: Int, unreadCount: Int) =
        analytics.track(NotificationsEvent(dimensions, unreadCount))

    /**
     * Each extra must be a String or absent, or the cast throws ClassCastException. The name is
     * read from "campaign_name", while the id comes from "promo_campaign_id".
     */
    private fun toTrackableEvent(type: ValueHolder, extras: Map<String, Any?>) = CampaignEvent(
        action = type,
        promoCampaignId = extras["promo_campaign_id"] as String?,
        promoCampaignName = extras["campaign_name"] as String?,
        canvasId = extras["canvas_id"] as String?,
        canvasName = extras["canvas_name"] as String?,
    )

}
