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
    /** Card, button and subscribe clicks, coupon and link clicks: one event by the card's origin. */
    override fun trackClick(extras: Map<String, Any?>) = trackCardEvent(extras)

    override fun trackCouponClick(extras: Map<String, Any?>) = trackCardEvent(extras)

    override fun trackLinkClick(extras: Map<String, Any?>) = trackCardEvent(extras)

    /** The centre's first event is its screen view. */
    override fun trackFirstSingletonEvent() = trackSessionStart()

    /** Offline, Braze may not be tracked: the allow-tracking event. */
    override fun trackOffline() = trackSessionEnd()

    override fun trackListVisible(viewedCount: Int, unreadCount: Int) = trackDimensions(viewedCount, unreadCount)

    /** A card's extras name its Braze origin: a canvas, a campaign, or neither (a custom card). */
    private fun trackCardEvent(extras: Map<String, Any?>) = when {
        extras["canvas_id"] != null -> trackCanvasEvent(extras)
        extras["promo_campaign_id"] != null -> trackCampaignEvent(extras)
        else -> trackCustomEvent(extras)
    }

    fun trackSessionStart() =
        analytics.track(NotificationCenterKit())

    fun trackSessionEnd() =
        analytics.track(AllowTrackingEvent())

    fun trackCampaignEvent(extras: Map<String, Any?>) =
        analytics.track(toTrackableEvent(CampaignEventType(), extras))

    fun trackCanvasEvent(extras: Map<String, Any?>) =
        analytics.track(toTrackableEvent(CanvasEventType(), extras))

    fun trackCustomEvent(extras: Map<String, Any?>) =
        analytics.track(toTrackableEvent(CustomEventType(), extras))

    /**
     * No campaign or canvas fields are set, so this event carries only its type.
     */
    fun trackEmptyEvent() =
        analytics.track(CampaignEvent(action = EmptyEventType()))

    fun trackDimensions(dimensions: Int, unreadCount: Int) =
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
