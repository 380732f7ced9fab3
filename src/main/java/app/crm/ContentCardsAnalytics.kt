package app.crm

/**
 * Tracker of the notification centre: card clicks carry the card's extras (campaign and canvas).
 */
interface ContentCardsAnalytics {
    fun trackClick(extras: Map<*, *>)
    fun trackCouponClick(extras: Map<*, *>)
    fun trackLinkClick(extras: Map<*, *>)
    fun trackFirstSingletonEvent()
    fun trackOffline()
    fun trackListVisible(viewedCount: Int, unreadCount: Int)
}
