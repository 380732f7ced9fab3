package app.crm

import io.LifecycleListener

/**
 * Tracks what the user does in the notification center: card, coupon and link clicks (with the
 * card's extras), the first singleton event, going offline and the list becoming visible.
 */
interface ContentCardsAnalytics : LifecycleListener {
    fun trackClick(extras: Map<String, Any?>)
    fun trackCouponClick(extras: Map<String, Any?>)
    fun trackLinkClick(extras: Map<String, Any?>)
    fun trackFirstSingletonEvent()
    fun trackOffline()
    fun trackListVisible(viewedCount: Int, unreadCount: Int)
}
