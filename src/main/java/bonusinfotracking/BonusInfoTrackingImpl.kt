package bonusinfotracking

import analytics5.AnalyticsController
import app.screen.ScreenInfo
import de.lanvivex.tracker.event.bonus.BonusInfoClickEvent

/** Reports the bonus info sheet (under the bonus info screen's name) and its info click. */
class BonusInfoTrackingImpl(private val analyticsController: AnalyticsController) : BonusInfoTracking {

    override fun onScreenOpened() = analyticsController.trackScreen(ScreenInfo("Account myBonus bonusInfo"))

    override fun trackBonusInfoClicked() = analyticsController.track(BonusInfoClickEvent())

    // The tree holds no event for the sheet's back click, so nothing is sent for it.
    override fun trackBackClicked() {}
}
