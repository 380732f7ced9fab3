package bonusbalancetracking

import analytics5.AnalyticsController
import de.lanvivex.tracker.event.bonus.BonusInfoClickEvent

/** Reports the bonus balance dialog's info click to the analytics kits. */
class BonusBalanceTrackingImpl(private val analyticsController: AnalyticsController) : BonusBalanceTracking {

    override fun trackBonusInfoClick() = analyticsController.track(BonusInfoClickEvent())

    // The tree holds no event for the dialog's back click, so nothing is sent for it.
    override fun trackBackClick() {}
}
