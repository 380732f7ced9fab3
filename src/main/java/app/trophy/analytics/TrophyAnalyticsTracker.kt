/*
 * Implements trophy analytics by sending one event to the controller per call. Detail and click
 * events carry the trophy id, the list is reported as a "My trophies" screen, and the guide as a
 * plus-block event.
 */
package app.trophy.analytics

import analytics5.AnalyticsController
import app.analytics.plus.PlusBlockEvent
import app.screen.ScreenInfo2
import app.trophy.events.TrophyClickEvent
import app.trophy.events.TrophyDetailsEvent

class TrophyAnalyticsTracker(private val analytics: AnalyticsController) : TrophyAnalytics {

    override fun trackTrophyDetails(trophyId: Int) {
        analytics.track(TrophyDetailsEvent(trophyId))
    }

    override fun trackMyTrophies() {
        analytics.track(ScreenInfo2("My trophies"))
    }

    override fun trackTrophyGuide() {
        analytics.track(PlusBlockEvent())
    }

    override fun trackTrophyClick(trophyId: Int) {
        analytics.track(TrophyClickEvent(trophyId))
    }
}
