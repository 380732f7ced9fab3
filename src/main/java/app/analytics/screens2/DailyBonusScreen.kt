/*
 * Reports the fixed screen name "Daily bonus", ignoring the passed analytics kit.
 */
package app.analytics.screens2

import analytics.dispatch.AnalyticsKit
import app.screen.ScreenInfo2

class DailyBonusScreen : ScreenInfo2() {
    override fun getName(kit: AnalyticsKit): String = "Daily bonus"
}
