package app.trophy.analytics

import io.LifecycleListener

/** The trophy screens' analytics (TrophyAnalyticsTracker): a trophy's details, the My trophies screen, the guide, a trophy clicked. */
interface TrophyAnalytics : LifecycleListener {
    fun trackTrophyDetails(trophyId: Int)
    fun trackMyTrophies()
    fun trackTrophyGuide()
    fun trackTrophyClick(trophyId: Int)
}
