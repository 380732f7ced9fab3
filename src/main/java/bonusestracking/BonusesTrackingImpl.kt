package bonusestracking

import analytics5.AnalyticsController
import app.screen.ScreenInfo

/** Reports the bonuses screen under the "my bonus" screen's name. */
class BonusesTrackingImpl(private val analyticsController: AnalyticsController) : BonusesTracking {

    override fun onScreenOpened() = analyticsController.trackScreen(ScreenInfo("Account myBonus"))
}
